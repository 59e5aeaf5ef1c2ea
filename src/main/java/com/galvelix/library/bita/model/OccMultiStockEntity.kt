package com.galvelix.library.bita.model

import serialization.JsonName

data class OccMultiStockEntity(
    @JsonName("SKU") val sku: String,

    @JsonName("Stores") val stores: List<OccMultiStockStore>
) {
    /**
     * Sums stock over all stores, recomputed each read; no stores gives 0.
     */
    val totalStock: Int
        get() = stores.map { it.stock }.sum()
}
