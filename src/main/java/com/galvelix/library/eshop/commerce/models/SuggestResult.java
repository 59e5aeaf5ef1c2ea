/*
 * Wraps a list of suggestions as an array of SuggestItem; the array is null when the items key is
 * absent.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "items"
})
public class SuggestResult {

    @JsonProperty("items")
    private SuggestItem[] items;

    public SuggestItem[] getItems() {
        return items;
    }

}
