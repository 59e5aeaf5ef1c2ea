/*
 * Link block of a brand, read from JSON with a HalLink for the brand itself under "self" and one
 * for its products under "products"; either is null when its key is absent.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "self",
    "products"
})
public class BrandLinks {

    @JsonProperty("products") private HalLink products;
    @JsonProperty("self") private HalLink self;

    public HalLink getProducts()
    {
        return products;
    }

    public HalLink getSelf()
    {
        return self;
    }
}
