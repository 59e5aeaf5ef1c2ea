/*
 * Wraps the container-to-entity mappers into a saved state and back, mapping each element in order
 * so list positions are kept.
 */
package com.galvelix.deichmannapp.filter.domain

import com.galvelix.occ.bridge.android.commerce.model.FilterContainer

object FilterStateManager {
    fun saveFilterState(
        filters: List<FilterContainer>
    ): SavedFilterState = SavedFilterState(
        filters = filters.map { it.toEntity() }
    )

    fun savedStateToFilters(savedState: SavedFilterState): List<FilterContainer> {
        return savedState.filters.map { it.toFilterContainer() }
    }
}
