/*
 * Turns a product stock response into StockData, with one StockEntity for each variant that has a
 * code. Each code passes through modifiedSKU, which adds a "000000" prefix unless one is already
 * there. Each nullable stock status is mapped to StockAvailability, and a missing status is
 * reported as UNKNOWN.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.StockAvailability
import com.galvelix.sdk.models.StockData
import com.galvelix.sdk.models.StockEntity

/**
 * Example: "12345" becomes "00000012345", while a code already starting with "000000" is kept as
 * is; if convertId returns null, the !! below throws a NullPointerException.
 */
private fun String.modifiedSKU(): SKU {
    val skuString = convertId(this)
    val sku = if (skuString != null && !skuString.startsWith("000000")) {
        "000000$skuString"
    } else {
        skuString
    }
    return SKU(sku!!)
}

private fun com.galvelix.library.hybris.eshop.commerce.enums.StockStatus?.toStockAvailability(): StockAvailability =
    when (this) {
        com.galvelix.library.hybris.eshop.commerce.enums.StockStatus.IN_STOCK -> StockAvailability.IN_STOCK
        com.galvelix.library.hybris.eshop.commerce.enums.StockStatus.OUT_OF_STOCK -> StockAvailability.OUT_OF_STOCK
        com.galvelix.library.hybris.eshop.commerce.enums.StockStatus.LOW_STOCK -> StockAvailability.LOW_STOCK
        com.galvelix.library.hybris.eshop.commerce.enums.StockStatus.UNKNOWN, null -> StockAvailability.UNKNOWN
    }

fun com.galvelix.library.hybris.eshop.commerce.models.ProductStocks.toStockData(): StockData {
    return StockData(
        entities = (variants ?: emptyList())
            .filter { it.code != null }
            .map {
                StockEntity(
                    sku = it.code!!.modifiedSKU(),
                    availability = it.stock?.status.toStockAvailability(),
                )
            }
    )
}
