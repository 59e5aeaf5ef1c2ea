/*
 * One page of product results with pagination, filters, sortings and total count; emptiness
 * depends only on items.
 */
package com.galvelix.sdk.models

data class ProductListPage(
    val pagination: Pagination = Pagination(),
    val items: List<Product> = listOf(),
    val filters: List<Filter> = listOf(),
    val sortings: List<Sorting> = listOf(),
    val totalResults: Int = 0
) {
    fun isEmpty(): Boolean =
        items.isEmpty()
}
