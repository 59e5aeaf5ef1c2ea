/*
 * Keeps filter state in app preferences in two slots: a single latest state and a map from
 * category code to state. Each map update reads the whole stored map, builds a changed copy and
 * writes it back in full. Applying filters to product list parameters reads only the latest state,
 * never the category map.
 */
package com.galvelix.deichmannapp.filter.domain

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.commerce.model.ProductListParameters

class PersistentFilterManager(private val appPreferences: AppPreferences) : PersistentFilterContract {

    override suspend fun saveLatestPersistentFilter(savedState: SavedFilterState) {
        appPreferences.latestSavedFilterState.set(savedState)
    }

    override suspend fun getLatestPersistentFilter(): SavedFilterState? {
        return appPreferences.latestSavedFilterState.get()
    }

    override suspend fun addPersistentFilterByCategory(
        savedState: SavedFilterState,
        categoryCode: String
    ) {
        val currentMap: Map<String, SavedFilterState?> = appPreferences.savedFilterStateMap.get() ?: emptyMap()

        // An existing entry for the same category code is replaced by the new state.
        val newMap = currentMap + (categoryCode to savedState)
        appPreferences.savedFilterStateMap.set(newMap)
    }

    override suspend fun getPersistentFilterByCategory(categoryCode: String?): SavedFilterState? {
        // A null category code returns null without reading preferences.
        return if (categoryCode == null) {
            null
        } else {
            val filterMap = appPreferences.savedFilterStateMap.get()
            filterMap?.get(categoryCode)
        }
    }

    override suspend fun clearPersistentFilterByCategoryId(categoryCode: String) {
        val currentMap = (appPreferences.savedFilterStateMap.get() ?: emptyMap()).toMutableMap()
        currentMap.remove(categoryCode)
        appPreferences.savedFilterStateMap.set(currentMap)
    }

    override suspend fun clearPersistentFilter() {
        appPreferences.latestSavedFilterState.set(null)
        // Both slots are cleared, and the map is stored as empty rather than null.
        appPreferences.savedFilterStateMap.set(emptyMap())
    }

    /**
     * If a [SavedFilterState] exists, apply it to the[ProductListParameters]
     */
    override suspend fun updateProductListParametersWithPersistentFilter(
        productListParameters: ProductListParameters
    ): ProductListParameters {

        // Only the latest state is applied here; per-category states are ignored.
        val persistedFilterState = getLatestPersistentFilter()

        return if (persistedFilterState != null) {
            // The saved filters replace the parameters' filters entirely instead of merging with
            // them.
            productListParameters.copy(
                filters = FilterStateManager.savedStateToFilters(persistedFilterState)
            )
        } else {
            productListParameters
        }
    }
}
