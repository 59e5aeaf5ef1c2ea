/*
 * Holds contact data, an email address and a mobile number plus three Boolean flags, which Gson
 * reads and writes under the capitalised keys given in SerializedName. Each field has a getter, a
 * plain setter and a fluent setter that returns this, so calls chain as in new
 * CustomerDetailsData().mobileNr(m).whatsapp(true). Every field starts null, and equals, hashCode
 * and toString all cover the same five fields.
 */
package com.galvelix.library.hybris.bita.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CustomerDetailsData {

    /**
     * The wire key is EmailAdress with a capital E, while the field and the toString label use
     * emailAdress; Gson matches keys by exact case, so incoming JSON must match the annotation
     * value, not the field name.
     */
    @SerializedName("EmailAdress")
    private String emailAdress = null;

    @SerializedName("MobileNr")
    private String mobileNr = null;

    /**
     * The three flags are Boolean, not boolean, so null (not set) stays distinct from false;
     * unboxing a null flag into a boolean throws NullPointerException.
     */
    @SerializedName("Whatsapp")
    private Boolean whatsapp = null;

    @SerializedName("Viber")
    private Boolean viber = null;

    @SerializedName("MarketingPermission")
    private Boolean marketingPermission = null;

    public CustomerDetailsData emailAdress(String emailAdress) {
        this.emailAdress = emailAdress;
        return this;
    }

    /**
     * A flag that is null and one that is false count as different, because Objects.equals(null,
     * Boolean.FALSE) is false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomerDetailsData customerDetailsData = (CustomerDetailsData) o;
        return Objects.equals(this.emailAdress, customerDetailsData.emailAdress) &&
                Objects.equals(this.mobileNr, customerDetailsData.mobileNr) &&
                Objects.equals(this.whatsapp, customerDetailsData.whatsapp) &&
                Objects.equals(this.viber, customerDetailsData.viber) &&
                Objects.equals(this.marketingPermission, customerDetailsData.marketingPermission);
    }

    public String getEmailAdress() {
        return emailAdress;
    }

    public Boolean getMarketingPermission() {
        return marketingPermission;
    }

    public String getMobileNr() {
        return mobileNr;
    }

    public Boolean getViber() {
        return viber;
    }

    public Boolean getWhatsapp() {
        return whatsapp;
    }

    /**
     * Uses the same five fields as equals, so equal objects hash alike; changing a field after the
     * object is stored in a hash-based collection makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.emailAdress, this.mobileNr, this.whatsapp, this.viber, this.marketingPermission);
    }

    public CustomerDetailsData marketingPermission(Boolean marketingPermission) {
        this.marketingPermission = marketingPermission;
        return this;
    }

    public CustomerDetailsData mobileNr(String mobileNr) {
        this.mobileNr = mobileNr;
        return this;
    }

    public void setEmailAdress(String emailAdress) {
        this.emailAdress = emailAdress;
    }

    public void setMarketingPermission(Boolean marketingPermission) {
        this.marketingPermission = marketingPermission;
    }

    public void setMobileNr(String mobileNr) {
        this.mobileNr = mobileNr;
    }

    public void setViber(Boolean viber) {
        this.viber = viber;
    }

    public void setWhatsapp(Boolean whatsapp) {
        this.whatsapp = whatsapp;
    }

    /**
     * Labels use the field names, not the wire keys, so this text does not match the JSON form;
     * every field is printed, the email address and mobile number included.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CustomerDetailsData {\n");
        sb.append("    emailAdress: ").append(toIndentedString(this.emailAdress)).append("\n");
        sb.append("    mobileNr: ").append(toIndentedString(this.mobileNr)).append("\n");
        sb.append("    whatsapp: ").append(toIndentedString(this.whatsapp)).append("\n");
        sb.append("    viber: ").append(toIndentedString(this.viber)).append("\n");
        sb.append("    marketingPermission: ").append(toIndentedString(this.marketingPermission)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public CustomerDetailsData viber(Boolean viber) {
        this.viber = viber;
        return this;
    }

    public CustomerDetailsData whatsapp(Boolean whatsapp) {
        this.whatsapp = whatsapp;
        return this;
    }

    /**
     * Keeps multi-line values indented four spaces under their label, and prints null as the text
     * null instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
