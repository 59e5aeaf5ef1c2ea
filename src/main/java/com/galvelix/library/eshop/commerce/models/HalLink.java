package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A HalLink object consists of a href string and optional templated and method attributes.
 * The href attribute describes a relation link (a link) to other related objects.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "href",
    "templated",
    "method"
})
public class HalLink {

    @JsonProperty("href")
    private String href;
    // An unknown method string fails deserialization of the whole link.
    @JsonProperty("method")
    private HalLinkMethod method;
    // Templated is a Boolean so that an absent flag stays null rather than false; callers must
    // handle all three states.
    @JsonProperty("templated")
    private Boolean templated;

    /**
     * Returns the href of this link
     * 
     */
    public String getHref() {
        // The href is returned as received and is not expanded, even when templated is true.
        return href;
    }

    /**
     * Returns an indication of the method used with this link.
     * 
     */
    public HalLinkMethod getMethod() {
        return method;
    }

    /**
     * Returns whether the href is templated.
     * 
     */
    public Boolean getTemplated() {
        return templated;
    }

}
