/*
 * Describes one discount as read from JSON: a code, a display name and the applied value held as a
 * Price object. Fields missing from the input stay null, and unknown ones are ignored.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * DiscountValue
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "code",
    "name",
    "appliedValue"
})
public class DiscountValue {

    @JsonProperty("appliedValue")
    private Price appliedValue;
    @JsonProperty("code")
    private String code;
    @JsonProperty("name")
    private String name;

    public Price getAppliedValue() {
        return appliedValue;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
