/*
 * Holds the array read from the JSON "categories" field; the getter returns that stored array, and
 * it stays null when the field is absent.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * CategoryHierarchy
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "categories"
})
public class CategoryHierarchy {

    @JsonProperty("categories")
    private Category[] categories;

    public Category[] getCategories() {
        return categories;
    }

}
