/*
 * Builds an article's stock list from per-SKU entries that each carry per-store counts. The result
 * is a grid with one StockData per store, holding one entity for every SKU, and availability is
 * derived from the numeric count.
 */
package com.galvelix.sdk.internal.mappers.bitaCloud

import com.galvelix.library.hybris.eshop.commerce.enums.StockStatus
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudStock
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.StockAvailability
import com.galvelix.sdk.models.StockData
import com.galvelix.sdk.models.StockEntity
import com.galvelix.sdk.models.StockList
import com.galvelix.sdk.models.StoreId

/**
 * Prefixes six zeros unless the converted code already starts with them, e.g. "123" becomes
 * "000000123". The !! throws if convertId returns null.
 */
private fun modifiedSKU(sku: String): SKU = sku.convertId()?.let { articleCode ->
    SKU(articleCode.takeIf { it.startsWith("000000") } ?: "000000$articleCode")
}!!
/**
 * Any status other than the three listed, including null, maps to UNKNOWN.
 */
private fun StockStatus?.toStockAvailability(): StockAvailability = when (this) {
    StockStatus.IN_STOCK -> StockAvailability.IN_STOCK
    StockStatus.OUT_OF_STOCK -> StockAvailability.OUT_OF_STOCK
    StockStatus.LOW_STOCK -> StockAvailability.LOW_STOCK
    else -> StockAvailability.UNKNOWN
}
internal fun List<BitaCloudStock>.toStockList(articleCode: String): StockList {
    // Collects the distinct store ids across all SKUs, in first-seen order.
    val storeIds = map { sku -> sku.stores.map { store -> store.storeId } }.flatten().distinct()
        .map { StoreId(it) }
    val skus = map { it.sku }.distinct().map { SKU(it) }
    // Every store gets an entity for every SKU, even where that SKU has no entry for the store.
    val stockData = storeIds.map { storeId ->
        StockData(
            storeId = storeId,
            entities = skus.map { sku ->
                val stock = find { it.sku == sku.value }?.stores?.find { it.storeId == storeId.value }?.stock?.let(String::toIntOrNull) ?: 0
                StockEntity(
                    sku = sku,
                    count = stock,
                    availability = when {
                        // The availability comes from the count alone: 3 gives LOW_STOCK, 5 gives
                        // IN_STOCK, and 0 or a negative count gives OUT_OF_STOCK.
                        stock in 1..4 -> StockAvailability.LOW_STOCK
                        stock > 0 -> StockAvailability.IN_STOCK
                        else -> StockAvailability.OUT_OF_STOCK
                    }
                )
            }
        )
    }
    return StockList(productId = ProductId(articleCode), items = stockData)
}
