/*
 * JSON request model that holds the product items to add to a cart as a single "entries" array.
 * Unknown properties are skipped when reading.
 */
package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.common.service.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "entries"
})
public class AddToCartEntity {

    @JsonProperty("entries")
    private ProductItem[] entries;

    /**
     * Constructor
     */
    @ApiDescription(text = "Constructor", arguments = {})
    public AddToCartEntity() {
    }

    public ProductItem[] getEntries() {
        return entries;
    }

    public void setEntries(ProductItem[] entries) {
        this.entries = entries;
    }

    // Stores the array as given, without copying it, and returns this so calls can be chained.
    public AddToCartEntity withEntries(ProductItem[] entries) {
        this.entries = entries;
        return this;
    }

}
