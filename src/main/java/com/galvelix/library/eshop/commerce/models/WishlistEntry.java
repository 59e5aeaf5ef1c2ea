/*
 * One wishlist entry, pairing its own id with the full Product model it refers to and a self link
 * for the entry.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "id",
    "product",
    "_links"
})
public class WishlistEntry {

    @JsonProperty("id")
    private String id;
    // Parsed with the same Product model that SearchResultItem.getProduct produces.
    @JsonProperty("product")
    private Product product;
    @JsonProperty("_links")
    private WishlistEntryLinks _links;

    public String getId() {
        return id;
    }

    public Product getProduct() {
        return product;
    }

    public WishlistEntryLinks get_links() {
        return _links;
    }

}
