/*
 * Read-only record of one applied discount: its code, its name and the amount as a Price. Jackson
 * fills it and ignores unknown JSON properties.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Enthält einen angewendeten Rabatt.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true )
@JsonPropertyOrder(value = {
    "code",
    "name",
    "appliedValue"
})
public class DiscountValue {

    @JsonProperty(value = "appliedValue")
    private Price appliedValue;
    @JsonProperty(value = "code")
    private String code;
    @JsonProperty(value = "name")
    private String name;

    // Returns the nested Price object held here, or null if the JSON lacked appliedValue.
    public Price getAppliedValue() {
        return this.appliedValue;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

}
