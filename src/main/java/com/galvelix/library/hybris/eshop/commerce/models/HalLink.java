/*
 * Read-only HAL link holding a target href, whether the link is templated, and an HTTP method;
 * Jackson fills it from JSON.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Basiselement eines HAL-Links
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true )
@JsonPropertyOrder(value = {
    "href",
    "templated",
    "method"
})
public class HalLink {

    @JsonProperty(value = "href")
    private String href;
    // Unknown method strings make deserialization fail through HalLinkMethod.fromValue.
    @JsonProperty(value = "method")
    private HalLinkMethod method;
    // Boxed, so an absent templated flag reads as null rather than false.
    @JsonProperty(value = "templated")
    private Boolean templated;

    public String getHref() {
        return this.href;
    }

    public HalLinkMethod getMethod() {
        return this.method;
    }

    public Boolean getTemplated() {
        return this.templated;
    }
}
