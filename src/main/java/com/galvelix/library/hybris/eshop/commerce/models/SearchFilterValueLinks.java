/*
 * Holds the two HAL links offered for a search filter value, read from the JSON keys select and
 * deselect; either one is null when its key is missing.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"select", "deselect"})
public class SearchFilterValueLinks {

    @JsonProperty(value = "deselect")
    private HalLink deselect;

    @JsonProperty(value = "select")
    private HalLink select;

    public HalLink getDeselect() {
        return deselect;
    }

    public HalLink getSelect() {
        return select;
    }
}
