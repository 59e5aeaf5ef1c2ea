/*
 * Read-only model of a named group of products with a description and five media slots. Jackson
 * fills it from JSON, each field is exposed through a getter, and keys not declared here are
 * ignored.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"code", "name", "description", "mediaImage1", "mediaImage2", "mediaImage3", "mediaRotation", "mediaVideo", "products"})
public class ProductSet {

    @JsonProperty("code")
    private String code;

    @JsonProperty("description")
    private String description;

    @JsonProperty("mediaImage1")
    private Image mediaImage1;

    @JsonProperty("mediaImage2")
    private Image mediaImage2;

    @JsonProperty("mediaImage3")
    private Image mediaImage3;

    @JsonProperty("mediaRotation")
    private Image mediaRotation;

    // mediaVideo is typed as Image, so a video entry is read with the same fields as the image
    // slots.
    @JsonProperty("mediaVideo")
    private Image mediaVideo;

    @JsonProperty("name")
    private String name;

    // Stays null when the JSON has no products key.
    @JsonProperty("products")
    private Product[] products;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Image getMediaImage1() {
        return mediaImage1;
    }

    public Image getMediaImage2() {
        return mediaImage2;
    }

    public Image getMediaImage3() {
        return mediaImage3;
    }

    public Image getMediaRotation() {
        return mediaRotation;
    }

    public Image getMediaVideo() {
        return mediaVideo;
    }

    public String getName() {
        return name;
    }

    // Returns this array itself, not a copy, so changes a caller makes to its elements show in the
    // set.
    public Product[] getProducts() {
        return products;
    }

}
