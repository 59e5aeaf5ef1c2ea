package com.galvelix.library.hybris.bita.model

import hg.b_2

/**
 * data class that holds stock values for a product
 */
data class OccMultiStockEntity(@b_2("SKU") val sku: String, @b_2("Stores") val stores: List<OccMultiStockStore>) {
    /**
     * Sum of stock over all stores; an empty store list gives 0. For example, stores with stock 3
     * and 5 give 8.
     */
    val totalStock: Int
        get() = stores.map { it.stock }.sum()
}
