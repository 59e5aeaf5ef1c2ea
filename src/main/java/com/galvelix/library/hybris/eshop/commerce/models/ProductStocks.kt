/*
 * Holds a product's stock data as read from JSON: the product code, a stock entry per variant and
 * one overall stock entry, all nullable so absent keys stay null.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["code", "variants", "stock"])
data class ProductStocks(@JsonProperty("code") val code: String? = null,
                         @JsonProperty("variants") val variants: List<ProductStockVariant>? = null,
                         @JsonProperty("stock") val stock: ProductStock? = null)
