/*
 * Holds stock entries for an optional product, empty by default.
 */
package com.galvelix.sdk.models

data class StockList(
    val productId: ProductId? = null,
    val items: List<StockData> = emptyList()
) {

    /**
     * True when items is empty, even if productId is set.
     */
    val isEmpty: Boolean
        get() = items.isEmpty()
}
