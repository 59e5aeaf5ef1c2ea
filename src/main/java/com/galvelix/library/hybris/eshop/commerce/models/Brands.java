/*
 * Wrapper reading the "brands" array from JSON; getBrands returns the array itself, or null when
 * the key is missing.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "brands"
})
public class Brands {

    @JsonProperty("brands") private Brand[] brands;

    // region getter
    public Brand[] getBrands()
    {
        return brands;
    }
    // endregion
}
