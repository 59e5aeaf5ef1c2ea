package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown gift card properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"minAmount", "maxAmount", "amounts"})
public class ProductGiftCard {

    // Null when the JSON has no "amounts"; the array is returned as stored.
    @JsonProperty("amounts")
    private Price[] amounts;

    /**
     * Price info of an object.
     */
    @JsonProperty("maxAmount")
    private Price maxAmount;

    /**
     * Price info of an object.
     */
    @JsonProperty("minAmount")
    private Price minAmount;

    // Returns the same array instance on every call.
    public Price[] getAmounts() {
        return amounts;
    }

    /**
     * Price info of an object.
     */
    public Price getMaxAmount() {
        return maxAmount;
    }

    /**
     * Price info of an object.
     */
    public Price getMinAmount() {
        return minAmount;
    }
}
