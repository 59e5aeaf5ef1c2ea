package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.common.service.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Request item; the two-argument constructor leaves selectedValue and inputValue null, so they
 * must be set separately.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"code", "quantity", "selectedValue", "inputValue"})
public class ProductItem {

    /**
     * the code of the selected product
     */
    @JsonProperty("code")
    private String code;

    /**
     * the input text value, only used for text gift cards.
     */
    @JsonProperty("inputValue")
    private String inputValue;

    /**
     * the quantity selected, only used for customized gift cards.
     */
    @JsonProperty("quantity")
    private Integer quantity;

    /**
     * the selected value, used at gift cards: amount, at cupons: duration (1 or 3months).
     */
    @JsonProperty("selectedValue")
    private String selectedValue;

    /**
     * Constructor
     */
    @ApiDescription(text = "Constructor", arguments = {"code", "quantity"})
    public ProductItem(String code, Integer quantity) {
        // Arguments are stored as given, with no checks on null or quantity range.
        this.code = code;
        this.quantity = quantity;
    }

    // No-argument constructor required by Jackson.
    public ProductItem() {
    }

    /**
     * @return the code the code of the selected product
     */
    public String getCode() {
        return code;
    }

    /**
     * @return the inputValue the input text value, only used for text gift cards.
     */
    public String getInputValue() {
        return inputValue;
    }

    /**
     * @return the quantity the quantity selected, only used for customized gift cards.
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * @return the selectedValue the selected value, used at gift cards: amount, at cupons: duration (1 or 3months).
     */
    public String getSelectedValue() {
        return selectedValue;
    }

    /**
     * @param code the code of the selected product
     * @return this item
     */
    public ProductItem withCode(String code) {
        // The with methods mutate and return this object, so calls can be chained on one instance.
        this.code = code;
        return this;
    }

    /**
     * @param inputValue the input text value, only used for text gift cards.
     * @return this item
     */
    public ProductItem withInputValue(String inputValue) {
        this.inputValue = inputValue;
        return this;
    }

    /**
     * @param quantity the quantity selected, only used for customized gift cards.
     * @return this item
     */
    public ProductItem withQuantity(Integer quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * @param selectedValue the selected value, used at gift cards: amount, at cupons: duration (1 or 3months).
     * @return this item
     */
    public ProductItem withSelectedValue(String selectedValue) {
        // Stored as a free String; nothing here checks it against the gift card amounts or coupon
        // durations.
        this.selectedValue = selectedValue;
        return this;
    }

    /**
     * @param code the code of the selected product
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @param inputValue the input text value, only used for text gift cards.
     */
    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    /**
     * @param quantity the quantity selected, only used for customized gift cards.
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * @param selectedValue the selected value, used at gift cards: amount, at cupons: duration (1 or 3months).
     */
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

}
