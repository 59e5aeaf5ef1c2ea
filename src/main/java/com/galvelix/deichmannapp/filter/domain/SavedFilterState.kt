/*
 * Serializable list of filter containers stored in preferences, empty by default.
 */
package com.galvelix.deichmannapp.filter.domain

import kotlinx.serialization.Serializable

@Serializable
data class SavedFilterState(
    val filters: List<FilterContainerEntity> = emptyList()
)
