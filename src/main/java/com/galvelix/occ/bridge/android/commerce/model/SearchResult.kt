/*
 * One search response: products, filter groups, sort options and the total hit count.
 */
package com.galvelix.occ.bridge.android.commerce.model

data class SearchResult(
    val products: List<Product>,
    val filters: List<FilterContainer>,
    val sortingOptions: List<SortingOption>,
    val totalResultsCount: Int,
)
