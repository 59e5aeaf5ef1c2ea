/*
 * Pairs the parameters for a product list request with a separate set of filters.
 */
package com.galvelix.deichmannapp.product.list.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.ProductFilters
import com.galvelix.occ.bridge.android.commerce.model.ProductListParameters

data class ProductListPaginationParameters(
    val productListParameters: ProductListParameters,
    val permanentFilters: ProductFilters
)
