/*
 * One shop's stock entry for a variant: shop id, reference key and quantity, each nullable.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Quantity is nullable, so a missing count differs from zero.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleStockVariantShop(
    @JsonProperty("id")
    val id: Int? = null,
    @JsonProperty("referenceKey")
    val referenceKey: String? = null,
    @JsonProperty("quantity")
    val quantity: Int? = null
)
