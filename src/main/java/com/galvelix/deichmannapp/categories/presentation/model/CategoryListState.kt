package com.galvelix.deichmannapp.categories.presentation.model

import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.Category

/**
 * Data class that holds the relevant information to display a list of categories.
 */
data class CategoryListState(
    val categories: List<Category> = emptyList(),
    val failureEvent: OneTimeEvent<Failure>? = null,
)
