package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.common.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Request and response item; unknown properties are ignored when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"code", "quantity", "selectedValue", "inputValue"})
public class ProductItem {

    /**
     * Code of the product to buy.
     */
    @JsonProperty("code")
    private String code;

    /**
     * Optional textual input (e.g. a text for monogramming, engraving).
     */
    @JsonProperty("inputValue")
    private String inputValue;

    /**
     * Quantity of the product to buy.
     */
    @JsonProperty("quantity")
    private Integer quantity;

    /**
     * This field is optional and can be set with one of the values provided in "selectableValues" in the corresponding product.
     */
    @JsonProperty("selectedValue")
    private String selectedValue;

    // Sets only code and quantity; inputValue and selectedValue stay null until set.
    @ApiDescription(
            text = "Constructor",
            arguments = {"code", "quantity"})
    public ProductItem(String code, Integer quantity) {
        // Calls Object's constructor only; it has no effect on the fields.
        super();
        this.code = code;
        this.quantity = quantity;
    }

    // No-argument constructor so Jackson can instantiate the item.
    public ProductItem() {
    }

    /**
     * Code of the product to buy.
     */
    public String getCode() {
        return code;
    }

    /**
     * Optional textual input (e.g. a text for monogramming, engraving).
     */
    public String getInputValue() {
        return inputValue;
    }

    /**
     * Quantity of the product to buy.
     */
    public Integer getQuantity() {
        // Boxed, so null means no quantity was given; nothing here checks the range.
        return quantity;
    }

    /**
     * This field is optional and can be set with one of the values provided in "selectableValues" in the corresponding product.
     */
    public String getSelectedValue() {
        return selectedValue;
    }

    /**
     * Code of the product to buy.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Optional textual input (e.g. a text for monogramming, engraving).
     */
    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    /**
     * Quantity of the product to buy.
     */
    public void setQuantity(Integer quantity) {
        // Stored as given; zero or negative values are not rejected here.
        this.quantity = quantity;
    }

    /**
     * This field is optional and can be set with one of the values provided in "selectableValues" in the corresponding product.
     */
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    /**
     * Code of the product to buy.
     */
    public ProductItem withCode(String code) {
        // Chaining setters mutate this instance and return it; no copy is made.
        this.code = code;
        return this;
    }

    /**
     * Optional textual input (e.g. a text for monogramming, engraving).
     */
    public ProductItem withInputValue(String inputValue) {
        this.inputValue = inputValue;
        return this;
    }

    /**
     * Quantity of the product to buy.
     */
    public ProductItem withQuantity(Integer quantity) {
        // Same instance is returned, so reusing one ProductItem in several chains shares its
        // state.
        this.quantity = quantity;
        return this;
    }

    /**
     * This field is optional and can be set with one of the values provided in "selectableValues" in the corresponding product.
     */
    public ProductItem withSelectedValue(String selectedValue) {
        // The value is not checked against the product's selectable values.
        this.selectedValue = selectedValue;
        return this;
    }

}
