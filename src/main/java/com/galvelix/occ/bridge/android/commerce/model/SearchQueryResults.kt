/*
 * Pairs a search's product list parameters with its result count.
 */
package com.galvelix.occ.bridge.android.commerce.model

data class SearchQueryResults(val productListParameters: ProductListParameters, val resultCount: Int)
