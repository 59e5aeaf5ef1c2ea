/*
 * Turns SDK stock data into the app's online availability model. The result holds an overview
 * entry for the requested SKU plus one entry per stock entity, and the private fold supplies the
 * overview's status.
 */
package com.galvelix.occ.bridge.android.commerce

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.common.model.ProductOnlineAvailability
import com.galvelix.occ.bridge.android.common.model.ProductVariantAvailability
import com.galvelix.sdk.models.StockAvailability
import com.galvelix.sdk.models.StockData
import com.galvelix.sdk.models.StockEntity

// The last entity decides the overview; no entities means out of stock.
private fun calculateStockOverview(entities: List<StockEntity>): StockAvailability =
    entities.fold(StockAvailability.OUT_OF_STOCK) { acc, entity ->
        when (entity.availability) {
            // Any other status, OUT_OF_STOCK included, becomes LOW_STOCK, so [IN_STOCK,
            // OUT_OF_STOCK] gives LOW_STOCK.
            StockAvailability.IN_STOCK -> StockAvailability.IN_STOCK
            else -> StockAvailability.LOW_STOCK
        }
    }

/**
 * The caller's sku labels the overview, while each per-entity entry keeps that entity's own SKU
 * value, rewrapped.
 */
fun StockData.toProductOnlineAvailability(sku: ProductIdentifier.SKU): ProductOnlineAvailability {
    return ProductOnlineAvailability(
        ProductVariantAvailability.ProductVariantOnlineAvailability(
            sku,
            calculateStockOverview(entities)
        ),
        entities.map { entity ->
            ProductVariantAvailability.ProductVariantOnlineAvailability(
                ProductIdentifier.SKU(entity.sku.value),
                entity.availability
            )
        }
    )
}
