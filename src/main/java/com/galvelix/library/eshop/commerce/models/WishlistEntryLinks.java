/*
 * Links of one wishlist entry; only self is mapped and any other link keys are dropped.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "self"
})
public class WishlistEntryLinks {

    @JsonProperty("self")
    private HalLink self;

    public HalLink getSelf() {
        return self;
    }

}
