/*
 * Holds the category array of a hierarchy response; Jackson fills the private field directly and
 * skips unknown JSON properties.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Enthält die Kategorien einer Kategorie-Hierarchie.
 */
@JsonIgnoreProperties(ignoreUnknown = true )
@JsonPropertyOrder(value = "categories")
public class CategoryHierarchy {

    @JsonProperty(value = "categories")
    private Category[] categories;

    /**
     * Returns the stored array itself, or null if the JSON had no categories key.
     */
    public Category[] getCategories() {
        return this.categories;
    }
}
