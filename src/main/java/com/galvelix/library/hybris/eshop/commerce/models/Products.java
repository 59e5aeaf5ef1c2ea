/*
 * Wrapper for a JSON object holding a products array of Product. Other keys are ignored, and
 * getProducts hands back that same array without copying.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"products"})
public class Products {

    /**
     * The list of products.
     */
    @JsonProperty("products")
    private Product[] products;

    /**
     * The list of products.
     */
    public Product[] getProducts() {
        return products;
    }
}
