package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Products Model.
 * <p>
 * Basic product objects
 * e.g.: <code><pre>
 * {
 *   "products": [
 *     { ... }, ...
 *   ]
 * }
 * </pre></code>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"products"})
public class Products {

    /**
     * List of products
     */
    @JsonProperty("products")
    private Product[] products;

    /**
     * @return the products List of products
     */
    public Product[] getProducts() {
        // Returns the internal array; null when the key is missing.
        return products;
    }
}
