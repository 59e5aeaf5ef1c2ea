/*
 * Bundles one page of search results with its pagination, filters, sortings and total.
 */
package com.galvelix.sdk.models

data class Search(
    val pagination: Pagination,
    val products: List<Product> = emptyList(),
    val filters: List<Filter> = emptyList(),
    val sortings: List<Sorting> = emptyList(),
    val totalResults: Int = 0
) {

    /**
     * Checks only products, so filters or a nonzero totalResults still count as empty.
     */
    fun isEmpty() = products.isEmpty()

}
