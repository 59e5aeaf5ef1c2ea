/*
 * Pairs a product with a free-form type string. Unlike the read-only models beside it, both fields
 * have setters, so an instance can be built or changed in code.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"type", "product"})
public class ProductReference {

    @JsonProperty("product")
    private Product product;

    // type is a plain String, not an enum, so any value in the JSON is kept as is.
    @JsonProperty("type")
    private String type;

    public Product getProduct() {
        return product;
    }

    public String getType() {
        return type;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setType(String type) {
        this.type = type;
    }
}
