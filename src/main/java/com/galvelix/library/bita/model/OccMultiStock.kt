/*
 * Groups per-SKU stock under one article number; totalStock adds up each entity's total.
 */
package com.galvelix.library.bita.model

data class OccMultiStock(
    val articleNumber: String,
    val entities: List<OccMultiStockEntity>
) {
    val totalStock: Int
        get() = entities.map { it.totalStock }.sum()
}
