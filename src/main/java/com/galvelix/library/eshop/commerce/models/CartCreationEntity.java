/*
 * JSON request model for creating a cart. It holds the items to put in it and the id of an earlier
 * cart, with entries written before oldCartId.
 */
package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.common.service.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "entries",
    "oldCartId"
})
public class CartCreationEntity {

    @JsonProperty("entries")
    private List<ProductItem> entries;
    @JsonProperty("oldCartId")
    private String oldCartId;

    /**
     * Constructor
     */
    @ApiDescription(text = "Constructor", arguments = { "entries", "oldCartId" })
    public CartCreationEntity(List<ProductItem> entries, String oldCartId) {
        // The list is kept by reference, so changes the caller makes to it later show up in what
        // is serialized.
        this.entries = entries;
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

    // Accepts null; nothing in this class checks it.
    public void setOldCartId(String oldCartId) {
        this.oldCartId = oldCartId;
    }

}
