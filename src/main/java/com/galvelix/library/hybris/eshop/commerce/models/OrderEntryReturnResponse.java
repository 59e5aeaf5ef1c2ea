/*
 * Response body carrying a single HAL link under returnLink; unknown JSON properties are ignored,
 * so only that link is kept.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"returnLink"})
public class OrderEntryReturnResponse {

    @JsonProperty("returnLink")
    private HalLink returnLink;

    public HalLink getReturnLink() {
        return returnLink;
    }
}
