/*
 * Holds the two HAL links of a product, self and eshop, read by Jackson; either may be missing and
 * unknown keys are ignored.
 */
package com.galvelix.library.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["self", "eshop"])
data class ProductLinks(
    @JsonProperty("self")
    val self: HalLink? = null,
    @JsonProperty("eshop")
    val eshop: HalLink? = null
)
