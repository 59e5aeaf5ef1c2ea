package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Product HAL links.
 *
 * @param self  a link to access product's eShop representation.
 * @param eshop a link to open product in online eStore.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("self", "eshop")
data class ProductLinks(
        @param:JsonProperty("self")
        val self: HalLink? = null,

        @param:JsonProperty("eshop")
        val eshop: HalLink? = null)
