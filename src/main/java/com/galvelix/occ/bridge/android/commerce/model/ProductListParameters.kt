/*
 * Bundles an optional category code and search query with filter and sorting lists, each
 * defaulting to null or empty.
 */
package com.galvelix.occ.bridge.android.commerce.model

data class ProductListParameters(
    val categoryCode: String? = null,
    val searchQuery: String? = null,
    val filters: List<FilterContainer> = emptyList(),
    val sortingOptions: List<SortingOption> = emptyList()
)
