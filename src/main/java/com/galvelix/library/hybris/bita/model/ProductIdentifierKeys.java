/*
 * Carries a set of product keys, five strings and an Integer quantity, which Gson reads and writes
 * under the names in SerializedName. Callers fill it either through fluent setters that return
 * this or through void setters, and the getters return the stored values as they are. equals,
 * hashCode and toString each use all six fields in the same order, so two instances with identical
 * values compare equal and print the same.
 */
package com.galvelix.library.hybris.bita.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProductIdentifierKeys {

    @SerializedName("galvelixNr")
    private String galvelixNr = null;

    @SerializedName("versionNr")
    private String versionNr = null;

    @SerializedName("sizeOrColor")
    private String sizeOrColor = null;

    @SerializedName("barcode")
    private String barcode = null;

    @SerializedName("eshopSku")
    private String eshopSku = null;

    /**
     * The wire key is Quantity with a capital Q, while the field, the fluent setter and the
     * toString label use quantity; Gson matches keys by exact case, so JSON that sends lower-case
     * quantity leaves this null.
     */
    @SerializedName("Quantity")
    private Integer quantity = null;

    public ProductIdentifierKeys barcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    public ProductIdentifierKeys galvelixNr(String galvelixNr) {
        this.galvelixNr = galvelixNr;
        return this;
    }

    /**
     * Every field takes part, so two key sets that differ only in quantity, say 1 and 2, are not
     * equal; a null field equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductIdentifierKeys productIdentifierKeys = (ProductIdentifierKeys) o;
        return Objects.equals(this.galvelixNr, productIdentifierKeys.galvelixNr) &&
                Objects.equals(this.versionNr, productIdentifierKeys.versionNr) &&
                Objects.equals(this.sizeOrColor, productIdentifierKeys.sizeOrColor) &&
                Objects.equals(this.barcode, productIdentifierKeys.barcode) &&
                Objects.equals(this.eshopSku, productIdentifierKeys.eshopSku) &&
                Objects.equals(this.quantity, productIdentifierKeys.quantity);
    }

    /**
     * Like every fluent setter here, it overwrites any earlier value, so the last call in a chain
     * wins.
     */
    public ProductIdentifierKeys eshopSku(String eshopSku) {
        this.eshopSku = eshopSku;
        return this;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getGalvelixNr() {
        return galvelixNr;
    }

    public String getEshopSku() {
        return eshopSku;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSizeOrColor() {
        return sizeOrColor;
    }

    public String getVersionNr() {
        return versionNr;
    }

    /**
     * Hashes the same six fields as equals; when a field is added, keep both in step or equal
     * objects may hash apart. Changing an instance that is held as a HashMap key or in a HashSet
     * hides it from lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.galvelixNr, this.versionNr, this.sizeOrColor, this.barcode, this.eshopSku, this.quantity);
    }

    /**
     * Fluent setter that returns this, for example keys.galvelixNr(d).quantity(2).
     */
    public ProductIdentifierKeys quantity(Integer quantity) {
        this.quantity = quantity;
        return this;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setGalvelixNr(String galvelixNr) {
        this.galvelixNr = galvelixNr;
    }

    public void setEshopSku(String eshopSku) {
        this.eshopSku = eshopSku;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSizeOrColor(String sizeOrColor) {
        this.sizeOrColor = sizeOrColor;
    }

    public void setVersionNr(String versionNr) {
        this.versionNr = versionNr;
    }

    public ProductIdentifierKeys sizeOrColor(String sizeOrColor) {
        this.sizeOrColor = sizeOrColor;
        return this;
    }

    /**
     * Prints one labelled line per field, in the same order as equals, with unset fields shown as
     * null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProductIdentifierKeys {\n");
        sb.append("    galvelixNr: ").append(toIndentedString(this.galvelixNr)).append("\n");
        sb.append("    versionNr: ").append(toIndentedString(this.versionNr)).append("\n");
        sb.append("    sizeOrColor: ").append(toIndentedString(this.sizeOrColor)).append("\n");
        sb.append("    barcode: ").append(toIndentedString(this.barcode)).append("\n");
        sb.append("    eshopSku: ").append(toIndentedString(this.eshopSku)).append("\n");
        sb.append("    quantity: ").append(toIndentedString(this.quantity)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public ProductIdentifierKeys versionNr(String versionNr) {
        this.versionNr = versionNr;
        return this;
    }

    /**
     * Indents the continuation lines of a value by four spaces, e.g. "x\ny" becomes "x\n    y",
     * and returns the text null for null instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
