/*
 * Pairs the highest and lowest price of a product, read from the keys maxPrice and minPrice;
 * either may be absent, and unknown keys are ignored.
 */
package com.galvelix.library.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["maxPrice", "minPrice"])
data class PriceRange(
    @JsonProperty("maxPrice")
    val max: Price? = null,
    @JsonProperty("minPrice")
    val min: Price? = null
)
