/*
 * Holds the HAL links that select or deselect one search filter value; either is null when the
 * JSON omits it.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Serialization writes select before deselect, despite the field order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"select", "deselect"})
public class SearchFilterValueLinks {

    @JsonProperty("deselect")
    private HalLink deselect;

    @JsonProperty("select")
    private HalLink select;

    /**
     * @return the deselect
     */
    public HalLink getDeselect() {
        return deselect;
    }

    /**
     * @return the select
     */
    public HalLink getSelect() {
        return select;
    }

}
