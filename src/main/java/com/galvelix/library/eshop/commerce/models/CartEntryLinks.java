/*
 * Read-only JSON model holding the HAL self link of one cart entry, null when the input has no
 * "self" property.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "self"
})
public class CartEntryLinks {

    @JsonProperty("self")
    private HalLink self;

    public HalLink getSelf() {
        return self;
    }

}
