/*
 * Stock entities for an optional store; emptiness ignores storeId and checks entities only.
 */
package com.galvelix.sdk.models

data class StockData(
    val storeId: StoreId? = null,
    val entities: List<StockEntity> = emptyList()
) {

    fun isEmpty() = entities.isEmpty()

}
