/*
 * Wraps the _links object of a sort option, mapping only its select HAL link and ignoring any
 * other link keys.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "select"
})
public class SearchSortFieldLinks {

    @JsonProperty("select")
    private HalLink select;

    public HalLink getSelect() {
        return select;
    }

}
