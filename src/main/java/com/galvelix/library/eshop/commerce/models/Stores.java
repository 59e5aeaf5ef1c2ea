/*
 * Response wrapper for a list of stores; the stores array is null, not empty, if the key is
 * missing.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "stores"
})
public class Stores {

    @JsonProperty("stores")
    private Store[] stores;

    public Store[] getStores() {
        return stores;
    }

}
