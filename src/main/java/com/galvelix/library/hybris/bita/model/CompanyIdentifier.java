/*
 * Holds three values, two strings and an Integer, that Gson reads and writes under the keys given
 * in SerializedName. Values can be set through fluent methods that return this, so calls chain, or
 * through plain setters; every field starts null. equals and hashCode use all three fields, and
 * toString prints each one on its own line.
 */
package com.galvelix.library.hybris.bita.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CompanyIdentifier {

    /**
     * The SerializedName names are the wire keys. Renaming a field is fine, but changing an annotation value
     * changes the serialized name.
     */
    @SerializedName("companyAcronym")
    private String companyAcronym = null;

    @SerializedName("companyNumber")
    private String companyNumber = null;

    /**
     * Integer rather than int, so the value can stay null when unset; a null getFirmaNr() result
     * throws NullPointerException if it is unboxed to int.
     */
    @SerializedName("firmaNr")
    private Integer firmaNr = null;

    public CompanyIdentifier companyAcronym(String companyAcronym) {
        this.companyAcronym = companyAcronym;
        return this;
    }

    public CompanyIdentifier companyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
        return this;
    }

    /**
     * getClass() is compared rather than instanceof, so a subclass instance never equals a plain
     * CompanyIdentifier. Two fresh instances with every field null are equal, since
     * Objects.equals(null, null) is true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CompanyIdentifier companyIdentifier = (CompanyIdentifier) o;
        return Objects.equals(this.companyAcronym, companyIdentifier.companyAcronym) &&
                Objects.equals(this.companyNumber, companyIdentifier.companyNumber) &&
                Objects.equals(this.firmaNr, companyIdentifier.firmaNr);
    }

    public CompanyIdentifier firmaNr(Integer firmaNr) {
        this.firmaNr = firmaNr;
        return this;
    }

    public String getCompanyAcronym() {
        return companyAcronym;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public Integer getFirmaNr() {
        return firmaNr;
    }

    /**
     * Hashes the same three fields as equals. The fields are mutable, so changing one after the
     * object is put in a HashSet or used as a HashMap key leaves it in the wrong bucket, and
     * lookups then miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(companyAcronym, companyNumber, firmaNr);
    }

    public void setCompanyAcronym(String companyAcronym) {
        this.companyAcronym = companyAcronym;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public void setFirmaNr(Integer firmaNr) {
        this.firmaNr = firmaNr;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CompanyIdentifier {\n");
        sb.append("    companyAcronym: ").append(toIndentedString(this.companyAcronym)).append("\n");
        sb.append("    companyNumber: ").append(toIndentedString(this.companyNumber)).append("\n");
        sb.append("    firmaNr: ").append(toIndentedString(this.firmaNr)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four spaces so a multi-line value stays under its
     * label, e.g. "a\nb" becomes "a\n    b"; null becomes the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
