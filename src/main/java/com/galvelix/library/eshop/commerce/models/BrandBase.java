/*
 * Jackson fills the private fields straight from the matching JSON keys without setters, skips
 * keys it does not know, and leaves any missing field null, so topBrand, a boxed Boolean, can be
 * null as well as true or false.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The fields of a brand as the shop sends them; Brand adds the search for its products.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrandBase {

    @JsonProperty("code")
    private String code;

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    @JsonProperty("image")
    private Image image;

    @JsonProperty("topBrand")
    private Boolean topBrand;

    /**
     * Read through get_links(), which keeps the JSON key's underscore.
     */
    @JsonProperty("_links")
    private BrandLinks _links;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Image getImage() {
        return image;
    }

    public Boolean getTopBrand() {
        return topBrand;
    }

    public BrandLinks get_links() {
        return _links;
    }
}
