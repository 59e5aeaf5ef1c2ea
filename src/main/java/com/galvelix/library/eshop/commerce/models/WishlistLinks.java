/*
 * Links of a wishlist: only the self HAL link is mapped, null when missing, and other keys are
 * ignored.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "self"
})
public class WishlistLinks {

    @JsonProperty("self")
    private HalLink self;

    public HalLink getSelf() {
        return self;
    }

}
