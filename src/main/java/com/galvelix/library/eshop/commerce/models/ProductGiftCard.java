package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Limits and preset choices for gift card amounts. Nothing here checks that minAmount is at most
 * maxAmount.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"minAmount", "maxAmount", "amounts"})
public class ProductGiftCard {

    /**
     * Selectable amounts
     */
    @JsonProperty("amounts")
    private Price[] amounts;

    /**
     * Maximum amount possible
     */
    @JsonProperty("maxAmount")
    private Price maxAmount;

    /**
     * Minimum amount possible
     */
    @JsonProperty("minAmount")
    private Price minAmount;

    /**
     * @return the amounts Selectable amounts
     */
    public Price[] getAmounts() {
        // Returns the internal array; may be null.
        return amounts;
    }

    /**
     * @return the maxAmount Maximum amount possible
     */
    public Price getMaxAmount() {
        return maxAmount;
    }

    /**
     * @return the minAmount Minimum amount possible
     */
    public Price getMinAmount() {
        return minAmount;
    }
}
