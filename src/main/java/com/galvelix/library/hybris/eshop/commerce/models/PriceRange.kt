package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * A product price range.
 *
 * @param max the maximum product price.
 * @param min the minimum product price.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("maxPrice", "minPrice")
data class PriceRange(
        @param:JsonProperty("maxPrice")
        val max: Price? = null,

        @param:JsonProperty("minPrice")
        val min: Price? = null)
