/*
 * A trend, the model SearchResultItem.getTrend produces: code, name, description, a main image, a
 * set of stage images, and its links.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "code",
    "name",
    "description",
    "media",
    "mediaStage",
    "_links"
})
public class Trend {

    @JsonProperty("code")
    private String code;
    @JsonProperty("description")
    private String description;
    @JsonProperty("media")
    private Image media;
    // Several stage images, unlike the single media image; both use Image.
    @JsonProperty("mediaStage")
    private Image[] mediaStage;
    @JsonProperty("name")
    private String name;
    // Mapped to TrendLinks, which exposes self and products.
    @JsonProperty("_links")
    private TrendLinks _links;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Image getMedia() {
        return media;
    }

    public Image[] getMediaStage() {
        return mediaStage;
    }

    public String getName() {
        return name;
    }

    public TrendLinks get_links() {
        return _links;
    }

}
