/*
 * Request body carrying one ProductItem under "entry", set through the one-argument constructor,
 * setEntry or the chainable withEntry.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.common.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "entry"
})
public class CartChangeEntity {

    @JsonProperty("entry")
    private ProductItem entry;

    @ApiDescription(arguments = "entry", text = "Constructor")
    public CartChangeEntity(ProductItem item) {
        this.entry = item;
    }

    // Leaves entry null; Jackson uses this constructor to build the object before setting the
    // field.
    public CartChangeEntity() {}

    public ProductItem getEntry() {
        return entry;
    }

    public void setEntry(ProductItem item) {
        this.entry = item;
    }

    // Returns this, so new CartChangeEntity().withEntry(item) ends in the same state as the
    // one-argument constructor.
    public CartChangeEntity withEntry(ProductItem item) {
        this.entry = item;
        return this;
    }
}
