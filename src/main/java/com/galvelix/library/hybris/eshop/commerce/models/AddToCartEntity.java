/*
 * Request body holding an array of product items under "entries", built with the no-argument
 * constructor and then setEntries or the chainable withEntries.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.common.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "entries"
})
public class AddToCartEntity {

    @JsonProperty("entries")
    private ProductItem[] entries;

    @ApiDescription(arguments = {}, text = "Constructor")
    public AddToCartEntity() {}

    public ProductItem[] getEntries() {
        return entries;
    }

    public void setEntries(ProductItem[] entries) {
        this.entries = entries;
    }

    // Stores the array as given, with no copy, and returns this so the call can follow the
    // constructor in one expression.
    public AddToCartEntity withEntries(ProductItem[] entries) {
        this.entries = entries;
        return this;
    }
}
