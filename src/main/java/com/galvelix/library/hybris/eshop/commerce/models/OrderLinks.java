/*
 * HAL links block of an order, read from OrderBase's _links property; only the self link is kept
 * and other keys are ignored.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"self"})
public class OrderLinks {

    @JsonProperty("self")
    private HalLink self;

    public HalLink getSelf() {
        return self;
    }
}
