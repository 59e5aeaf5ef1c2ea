/*
 * A wishlist with its id, its entries and its links; entries is null when the key is absent, so
 * callers should check it before iterating.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "id",
    "entries",
    "_links"
})
public class Wishlist {

    @JsonProperty("entries")
    private WishlistEntry[] entries;
    @JsonProperty("id")
    private String id;
    // WishlistLinks maps only self.
    @JsonProperty("_links")
    private WishlistLinks _links;

    public WishlistEntry[] getEntries() {
        return entries;
    }

    public String getId() {
        return id;
    }

    public WishlistLinks get_links() {
        return _links;
    }

}
