/*
 * Wraps the raw stock status string from JSON and maps it to a StockStatus value once, when the
 * object is constructed.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.galvelix.library.hybris.eshop.commerce.enums.StockStatus
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * The product stock information.

 * @param _status the raw product stock status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("status")
data class ProductStock(
        @param:JsonProperty("status")
        private val _status: String? = null) {

    /**
     * Matching is exact and case-sensitive, so a null, missing or unrecognised string, such as
     * "InStock", yields UNKNOWN.
     */
    val status: StockStatus = when (_status) {
        "inStock" -> StockStatus.IN_STOCK
        "lowStock" -> StockStatus.LOW_STOCK
        "outOfStock" -> StockStatus.OUT_OF_STOCK
        else -> StockStatus.UNKNOWN
    }

}
