/*
 * Links one variant code to its stock, as Jackson reads it from JSON; both fields are optional and
 * unknown keys are ignored.
 */
package com.galvelix.library.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["code", "stock"])
data class ProductStockVariant(
    @JsonProperty("code")
    val code: String? = null,
    @JsonProperty("stock")
    val stock: ProductStock? = null
)
