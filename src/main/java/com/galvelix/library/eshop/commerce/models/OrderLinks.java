/*
 * Reads the _links object of an order, keeping only its self link; any other link names are
 * ignored and a missing self leaves null.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"self"})
public class OrderLinks {

    @JsonProperty("self")
    private HalLink self;

    /**
     * @return the self
     */
    public HalLink getSelf() {
        return self;
    }
}
