/*
 * Groups three HAL links of a category, read from the self, products and items fields of its JSON
 * link object; a link missing from the input stays null and extra fields are skipped.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Link object encapsulating the relations of one Category
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "self",
    "products",
    "items"
})
public class CategoryLinks {

    @JsonProperty("items")
    private HalLink items;
    @JsonProperty("products")
    private HalLink products;
    @JsonProperty("self")
    private HalLink self;

    public HalLink getItems() {
        return items;
    }

    public HalLink getProducts() {
        return products;
    }

    public HalLink getSelf() {
        return self;
    }

}
