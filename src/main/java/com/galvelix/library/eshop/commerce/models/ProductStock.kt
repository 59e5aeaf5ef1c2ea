/*
 * Turns the raw stock status string from the JSON key status into a StockStatus value.
 */
package com.galvelix.library.eshop.commerce.models

import com.galvelix.library.hybris.eshop.commerce.enums.StockStatus
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["status"])
data class ProductStock(
    @JsonProperty("status")
    private val _status: String? = null
) {
    /**
     * This is computed once, when the object is built from _status. Matching is exact and
     * case-sensitive, so null, "InStock" or any other text gives UNKNOWN.
     */
    val status: StockStatus = when (_status) {
        "inStock" -> StockStatus.IN_STOCK
        "lowStock" -> StockStatus.LOW_STOCK
        "outOfStock" -> StockStatus.OUT_OF_STOCK
        else -> StockStatus.UNKNOWN
    }
}
