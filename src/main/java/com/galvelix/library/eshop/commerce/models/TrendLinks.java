/*
 * HAL links of a trend: self and products, each null when missing.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "self",
    "products"
})
public class TrendLinks {

    // Declared products before self, but output follows the self-then-products order.
    @JsonProperty("products")
    private HalLink products;
    @JsonProperty("self")
    private HalLink self;

    public HalLink getProducts() {
        return products;
    }

    public HalLink getSelf() {
        return self;
    }

}
