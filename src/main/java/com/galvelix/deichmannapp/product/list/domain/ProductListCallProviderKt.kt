/*
 * Copies category code, search query, filters and sorting options, in that order, into call
 * parameters.
 */
package com.galvelix.deichmannapp.product.list.domain

import com.galvelix.occ.bridge.android.commerce.model.ProductListParameters

fun ProductListParameters.toCallParameters() = ProductListCallProvider.CallParameters(
    categoryCode,
    searchQuery,
    filters,
    sortingOptions
)
