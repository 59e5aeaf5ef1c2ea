package com.galvelix.library.hybris.bita.model

import com.google.gson.annotations.SerializedName

/**
 * data class that holds stock values for a product
 */
data class OccMultiStockEntity(@SerializedName("SKU") val sku: String, @SerializedName("Stores") val stores: List<OccMultiStockStore>) {
    /**
     * Sum of stock over all stores; an empty store list gives 0. For example, stores with stock 3
     * and 5 give 8.
     */
    val totalStock: Int
        get() = stores.map { it.stock }.sum()
}
