/*
 * Reads a response body carrying a single returnLink HAL link; other properties are ignored and
 * the getter returns null when the link is missing.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"returnLink"})
public class OrderEntryReturnResponse {

    @JsonProperty("returnLink")
    private HalLink returnLink;

    /**
     * @return the returnLink
     */
    public HalLink getReturnLink() {
        return returnLink;
    }

}
