/*
 * Declares storage for filter state in two forms, one latest state and states keyed by category
 * code, plus a step that applies stored filters to product list parameters.
 */
package com.galvelix.deichmannapp.filter.domain

import com.galvelix.occ.bridge.android.commerce.model.ProductListParameters

interface PersistentFilterContract {
    suspend fun saveLatestPersistentFilter(savedState: SavedFilterState)
    suspend fun getLatestPersistentFilter(): SavedFilterState?
    suspend fun addPersistentFilterByCategory(savedState: SavedFilterState, categoryCode: String)
    suspend fun getPersistentFilterByCategory(categoryCode: String?): SavedFilterState?
    suspend fun clearPersistentFilterByCategoryId(categoryCode: String)
    suspend fun clearPersistentFilter()
    suspend fun updateProductListParametersWithPersistentFilter(
        productListParameters: ProductListParameters
    ): ProductListParameters
}
