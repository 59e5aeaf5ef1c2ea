/*
 * Converts an SDK stock list into a map from store id to per-SKU availability entries, using the
 * stock count and a low-stock threshold to pick each entry's status when a count is present.
 */
package com.galvelix.occ.bridge.android.bita.model

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.common.model.ProductVariantAvailability
import com.galvelix.sdk.models.StockAvailability
import com.galvelix.sdk.models.StockEntity
import com.galvelix.sdk.models.StockList
import kotlin.math.max

fun StockList.toProductStock(
    lowStockThreshold: Int
): Map<String, List<ProductVariantAvailability.ProductVariantStoreAvailability>> {
    // Thresholds below 1 are raised to 1, so a threshold of 0 or -5 leaves no low-stock band: any
    // counted item with count >= 1 becomes IN_STOCK and a count of 0 stays OUT_OF_STOCK.
    val threshold = max(1, lowStockThreshold)
    val map = hashMapOf<String, MutableList<ProductVariantAvailability.ProductVariantStoreAvailability>>()
    // Entries without a store id are dropped, and entries for the same store share one list. A
    // store only gets a key once one of its entities is added.
    items.forEach { data ->
        data.storeId?.let { storeId ->
            data.entities.forEach { entity ->
                map.getOrPut(storeId.value) { arrayListOf() }.add(entity.toProductAvailability(threshold))
            }
        }
    }
    return map
}

private fun StockEntity.toProductAvailability(
    lowStockThreshold: Int
) = ProductVariantAvailability.ProductVariantStoreAvailability(
    ProductIdentifier.SKU(sku.value),
    if (hasStockCount) {
        // With threshold 5, a count of 7 or 5 gives IN_STOCK, 3 gives LOW_STOCK and 0 gives
        // OUT_OF_STOCK. A negative count keeps the reported availability.
        when {
            count >= lowStockThreshold -> StockAvailability.IN_STOCK
            count > 0 -> StockAvailability.LOW_STOCK
            count == 0 -> StockAvailability.OUT_OF_STOCK
            else -> availability
        }
    } else {
        availability
    }
)
