/*
 * Holds stock data for one product code: the product's own stock plus a list of variants, each
 * with its own code and ProductStock. Every field may be absent.
 */
package com.galvelix.library.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["code", "variants", "stock"])
data class ProductStocks(
    @JsonProperty("code")
    val code: String? = null,
    @JsonProperty("variants")
    val variants: List<ProductStockVariant>? = null,
    @JsonProperty("stock")
    val stock: ProductStock? = null
)
