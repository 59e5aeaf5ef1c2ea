/*
 * Read-only JSON model of a list of brands under the "brands" key. The array is null if the key is
 * missing.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "brands"
})
public class Brands {

    @JsonProperty("brands")
    private Brand[] brands;

    public Brand[] getBrands() {
        return brands;
    }

}
