package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Verweise von der Kategorie auf die Produkte, Sub-Kategorien und auf sich selbst
 * <br><code>items</code> verweist von einer Kategorie auf die Subkategorien
 * <br><code>products</code> verweist von einer Kategorie auf die Produkte der Kategorie
 * <br><code>self</code> verweist von einer Ressource auf sich selbst
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true )
@JsonPropertyOrder(value = {
    "self",
    "products",
    "items"
})
public class CategoryLinks {

    // Points to the subcategories, not to items in a product sense.
    @JsonProperty(value = "items")
    private HalLink items;
    @JsonProperty(value = "products")
    private HalLink products;
    @JsonProperty(value = "self")
    private HalLink self;

    public HalLink getItems() {
        return this.items;
    }

    public HalLink getProducts() {
        return this.products;
    }

    public HalLink getSelf() {
        return this.self;
    }
}
