/*
 * Category model read from JSON with a code, name, type, links and child categories, which are
 * Category objects and can nest further; getLongText derives text from the code.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "code",
    "name",
    "categories",
    "type",
    "_links"
})
public class CategoryBase {

    @JsonProperty("code") private String code;
    @JsonProperty("name") private String name;
    // Null, not an empty array, when the key is absent.
    @JsonProperty("categories") private Category[] categories;
    @JsonProperty("type") private CategoryBaseType type;
    @JsonProperty("_links") private CategoryLinks _links;

    // region getter
    public Category[] getCategories() {
        return categories;
    }

    public String getCode() {
        return code;
    }

    public String getLongText() {
        // Removes the first run of digits from the code; falls back to the code if nothing is left
        String cat = code.replaceFirst("[0-9]+", "");
        return (!cat.isEmpty() ? cat : code);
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
    // endregion
}
