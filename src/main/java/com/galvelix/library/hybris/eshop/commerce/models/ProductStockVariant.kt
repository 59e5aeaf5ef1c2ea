package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Information of a product stock variant.

 * @param code  the variant code.
 * @param stock the product stock.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("code", "stock")
data class ProductStockVariant(
        @param:JsonProperty("code")
        val code: String? = null,

        @param:JsonProperty("stock")
        val stock: ProductStock? = null)
