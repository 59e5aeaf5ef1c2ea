package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * ProductReference Model.
 * <p>
 * Defines the product in a combi offer and it's type
 * cross sell, accessories, upsell or similar (not supported by backend)
 * e.g.
 * <code><pre>
 * {
 *   "type": "accessory",
 *   "product": { ... }
 * }
 * </pre></code>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"type", "product"})
public class ProductReference {

    /**
     * Product
     */
    @JsonProperty("product")
    private Product product;

    /**
     * Product reference type
     * cross sell, accessories, upsell or similar (not supported by backend)
     */
    @JsonProperty("type")
    private String type;


    /**
     * @return the product Product
     */
    public Product getProduct() {
        // A nested full Product; it is not resolved from the code separately.
        return product;
    }

    /**
     * @return the type Product reference type
     */
    public String getType() {
        // Plain String with no enum check, so unexpected type values pass through unchanged.
        return type;
    }

    /**
     * @param product Product
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * @param type Product reference type
     */
    public void setType(String type) {
        this.type = type;
    }
}
