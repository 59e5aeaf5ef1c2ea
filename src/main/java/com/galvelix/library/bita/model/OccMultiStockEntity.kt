/*
 * Gson-mapped stock of one SKU across its stores.
 */
package com.galvelix.library.bita.model

import com.google.gson.annotations.SerializedName

data class OccMultiStockEntity(
    @SerializedName("SKU") val sku: String,

    @SerializedName("Stores") val stores: List<OccMultiStockStore>
) {
    /**
     * Recomputed on each read; an empty store list gives 0.
     */
    val totalStock: Int
        get() = stores.map { it.stock }.sum()
}
