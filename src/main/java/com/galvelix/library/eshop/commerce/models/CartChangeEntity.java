/*
 * JSON request model that wraps one cart item as "entry". It can be built through the one-argument
 * constructor, or through the no-argument one plus a setter.
 */
package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.common.service.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "entry"
})
public class CartChangeEntity {

    // No method here checks it for null.
    @JsonProperty("entry")
    private ProductItem entry;

    /**
     * Constructor
     */
    @ApiDescription(text = "Constructor", arguments = { "entry" })
    public CartChangeEntity(ProductItem entry) {
        this.entry = entry;
    }

    /**
     * Constructor
     */
    public CartChangeEntity() {
    }

    public ProductItem getEntry() {
        return entry;
    }

    public void setEntry(ProductItem entry) {
        this.entry = entry;
    }

    // Replaces the item and returns this, so it can be chained after the no-argument constructor.
    public CartChangeEntity withEntry(ProductItem entry) {
        this.entry = entry;
        return this;
    }

}
