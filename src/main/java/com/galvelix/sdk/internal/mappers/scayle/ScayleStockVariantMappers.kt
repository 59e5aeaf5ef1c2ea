/*
 * Builds per-store stock for one product from stock variants. It produces one StockData for each
 * distinct store, and within it one StockEntity for each of the product's size variants that has a
 * SKU.
 */
package com.galvelix.sdk.internal.mappers.scayle

import com.galvelix.library.scayle.models.ScayleStockVariant
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.StockAvailability
import com.galvelix.sdk.models.StockData
import com.galvelix.sdk.models.StockEntity
import com.galvelix.sdk.models.StockList
import com.galvelix.sdk.models.StoreId

internal fun List<ScayleStockVariant>.toStockList(product: Product): StockList {
    // Every store that appears in any variant's shop list, once each
    val storeIds = this.map { variant ->
        variant.shops.mapNotNull { shop -> shop.id }
    }.flatten().toSet().map { id -> StoreId(id.toString()) }

    // Size variants without a SKU are dropped here, because every StockEntity needs one.
    val sizeVariants = product.sizeVariants.filter { variant -> variant.sku != null }

    // Counts are found by matching the size variant id to a stock variant and the store id to one
    // of its shops. If either is absent the count is 0, so every store still lists every SKU.
    return StockList(
        items = storeIds.map { storeId ->
            StockData(
                storeId = storeId,
                entities = sizeVariants.mapNotNull { variant ->
                    variant.sku?.let { sku ->
                        val amount = this.find { it.variant == variant.id.asInt() }
                            ?.shops
                            ?.find { it.id == storeId.asInt() }
                            ?.quantity ?: 0
                        StockEntity(
                            sku = sku,
                            count = amount,
                            availability = when {
                                // Counts 1 to 4 are LOW_STOCK, 5 and above IN_STOCK, and 0 or
                                // below OUT_OF_STOCK; for example, 3 gives LOW_STOCK and 7 gives
                                // IN_STOCK.
                                amount in 1..4 -> StockAvailability.LOW_STOCK
                                amount > 0 -> StockAvailability.IN_STOCK
                                else -> StockAvailability.OUT_OF_STOCK
                            }
                        )
                    }
                }
            )
        },
        productId = product.id
    )
}
