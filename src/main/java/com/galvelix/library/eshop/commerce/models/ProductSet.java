package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * ProductSet Model.
 * <p>
 * Combi offer containing several products
 * e.g.:
 * <code><pre>
 * {
 *   "code": "kombi-angebot-3",
 *   "name": "Kombi Angebot 3",
 *   "description": "Grosse Saison – grosse Preise: Kompressions-Strickleggings im Set zum Hammer-Preis.",
 *   "mediaImage1": { ... },
 *   "mediaImage2": { ... },
 *   "mediaImage3": { ... },
 *   "mediaRotation": { ... },
 *   "mediaVideo": { ... },
 *   "products": [
 *     { ... }, ...
 *   ]
 * }
 * </pre></code>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"code", "name", "description", "mediaImage1", "mediaImage2", "mediaImage3", "mediaRotation", "mediaVideo", "products"})
public class ProductSet {

    /**
     * Unique identifier
     */
    @JsonProperty("code")
    private String code;

    /**
     * Detailed Description
     */
    @JsonProperty("description")
    private String description;

    /**
     * Image
     */
    @JsonProperty("mediaImage1")
    private Image mediaImage1;

    /**
     * Image
     */
    @JsonProperty("mediaImage2")
    private Image mediaImage2;

    /**
     * Image
     */
    @JsonProperty("mediaImage3")
    private Image mediaImage3;

    /**
     * Image
     */
    @JsonProperty("mediaRotation")
    private Image mediaRotation;

    /**
     * Image
     */
    @JsonProperty("mediaVideo")
    private Image mediaVideo;

    /**
     * Name of the product
     */
    @JsonProperty("name")
    private String name;

    /**
     * List of products
     */
    @JsonProperty("products")
    private Product[] products;

    /**
     * @return the code Unique identifier
     */
    public String getCode() {
        // All media fields are nullable and stay null when missing from the response.
        return code;
    }

    /**
     * @return the description Detailed Description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the mediaImage1 Image
     */
    public Image getMediaImage1() {
        // Three fixed image slots kept as separate fields rather than a list; the key names must
        // match exactly.
        return mediaImage1;
    }

    /**
     * @return the mediaImage2 Image
     */
    public Image getMediaImage2() {
        return mediaImage2;
    }

    /**
     * @return the mediaImage3 Image
     */
    public Image getMediaImage3() {
        return mediaImage3;
    }

    /**
     * @return the mediaRotation Image
     */
    public Image getMediaRotation() {
        return mediaRotation;
    }

    /**
     * @return the mediaVideo Image
     */
    public Image getMediaVideo() {
        // Typed as Image even though it is named a video; Jackson maps it using the Image fields.
        return mediaVideo;
    }

    /**
     * @return the name Name of the product
     */
    public String getName() {
        return name;
    }

    /**
     * @return the products List of products
     */
    public Product[] getProducts() {
        // The member products of the combi offer; the internal array is returned and may be null.
        return products;
    }
}
