/*
 * Request body for creating a cart, listing ProductItems under "entries" and a cart id under
 * "oldCartId"; the fields are written to JSON in that order.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.common.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "entries",
    "oldCartId"
})
public class CartCreationEntity {

    @JsonProperty("entries")
    private List<ProductItem> entries;

    @JsonProperty("oldCartId")
    private String oldCartId;

    // The only constructor needs both values; the list is stored by reference, so later changes to
    // the caller's list show up in this body.
    @ApiDescription(arguments = {"entries", "oldCartId"}, text = "Constructor")
    public CartCreationEntity(List<ProductItem> items, String oldCartId) {
        super();
        this.entries = items;
        this.oldCartId = oldCartId;
    }

    public List<ProductItem> getEntries() {
        return entries;
    }

    public String getOldCartId() {
        return oldCartId;
    }

    public void setEntries(List<ProductItem> entries) {
        this.entries = entries;
    }

    public void setOldCartId(String oldCartId) {
        this.oldCartId = oldCartId;
    }
}
