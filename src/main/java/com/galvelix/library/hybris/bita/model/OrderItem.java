package com.galvelix.library.hybris.bita.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A line item in an order. Its equality compares all of its fields, as explained at
 * equals.
 */
public class OrderItem {
    @SerializedName("artikelNr")
    private String artikelNr = null;
    /**
     * The wire key "varinate" is spelled this way, so it must stay as it is to keep matching the
     * serialized field.
     */
    @SerializedName("varinate")
    private String varinate = null;
    @SerializedName("sizeOrColor")
    private String sizeOrColor = null;
    /**
     * The field name is capitalised to match the "Quantity" wire key, and both getQuantity and
     * setQuantity go through it.
     */
    @SerializedName("Quantity")
    private Integer Quantity = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public OrderItem artikelNr(String artikelNumber) {
        this.artikelNr = artikelNumber;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // All four fields are compared, so items that differ only in varinate or
        // sizeOrColor count as distinct. In a set, both of them are kept.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderItem orderItemRequest = (OrderItem) o;
        return Objects.equals(this.artikelNr, orderItemRequest.artikelNr) &&
                Objects.equals(this.varinate, orderItemRequest.varinate) &&
                Objects.equals(this.sizeOrColor, orderItemRequest.sizeOrColor) &&
                Objects.equals(this.Quantity, orderItemRequest.Quantity);
    }

    public String getArtikelNr() {
        return this.artikelNr;
    }

    public Integer getQuantity() {
        return this.Quantity;
    }

    public String getSizeOrColor() {
        return this.sizeOrColor;
    }

    public String getVarinate() {
        return this.varinate;
    }

    @Override
    public int hashCode() {
        // This hashes the same fields that equals uses. If a field is added to one method, it
        // must be added to the other too.
        return Objects.hash(this.artikelNr, this.varinate, this.sizeOrColor, this.Quantity);
    }

    public void setArtikelNr(String artikelNr) {
        this.artikelNr = artikelNr;
    }

    public void setQuantity(Integer quantity) {
        this.Quantity = quantity;
    }

    public void setSizeOrColor(String sizeOrColor) {
        this.sizeOrColor = sizeOrColor;
    }

    public void setVarinate(String varinate) {
        this.varinate = varinate;
    }

    public OrderItem sizeOrColor(String sizeOrColor) {
        this.sizeOrColor = sizeOrColor;
        return this;
    }

    // Despite its name, this overload sets the quantity
    public OrderItem varinate(Integer quantity) {
        this.Quantity = quantity;
        return this;
    }

    /**
     * Overload resolution depends on the argument type. A String sets varinate, while an Integer
     * goes to the overload above and sets Quantity.
     */
    public OrderItem varinate(String varinate) {
        this.varinate = varinate;
        return this;
    }

    @Override
    public String toString() {
        // The output contains no field values, so logs of an OrderItem show nothing about its
        // contents.
        StringBuilder sb = new StringBuilder();
        sb.append("class  {\n");
        sb.append("}");
        return sb.toString();
    }
}
