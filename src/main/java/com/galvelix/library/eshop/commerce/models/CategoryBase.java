package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Category
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "code",
    "name",
    "categories",
    "type",
    "_links"
})
public class CategoryBase {

    @JsonProperty("categories")
    private Category[] categories;
    @JsonProperty("code")
    private String code;
    @JsonProperty("name")
    private String name;
    @JsonProperty("type")
    private CategoryBaseType type;
    @JsonProperty("_links")
    private CategoryLinks _links;

    public Category[] getCategories() {
        return categories;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the longText of this category.
     * The first run of digits is removed from the code and the rest is returned.
     * If nothing is left after that, the whole code is returned.
     *
     * @return the text part of the code
     */
    public String getLongText() {
    	// Only the first run of digits is removed, wherever it sits: "12ABC" gives "ABC" and
    	// "A1B2" gives "AB2". Throws NullPointerException when code is null.
    	String shorty = code.replaceFirst("[0-9]+", "");
        // An all-digit code such as "123" leaves an empty string, so the full code is returned
        // instead.
        return shorty.isEmpty() ? code : shorty;
    }

    public String getName() {
        return name;
    }

    public CategoryBaseType getType() {
		return type;
	}

    public CategoryLinks get_links() {
        return _links;
    }

}
