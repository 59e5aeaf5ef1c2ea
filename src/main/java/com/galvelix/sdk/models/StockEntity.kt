/*
 * Stock count and availability level for one SKU.
 */
package com.galvelix.sdk.models

data class StockEntity(
    val sku: SKU,
    val count: Int = 0,
    val availability: StockAvailability
) {

    /**
     * Reads count alone, so IN_STOCK with count 0 still gives false.
     */
    val hasStockCount: Boolean
        get() = count > 0

}
