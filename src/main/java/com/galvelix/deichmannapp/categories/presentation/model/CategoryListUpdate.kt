package com.galvelix.deichmannapp.categories.presentation.model

import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.Category

/**
 * Sealed class that describes the different updates that can happen while trying to retrieve categories.
 */
sealed class CategoryListUpdate {

    /**
     * Carries the successfully loaded categories; the list may be empty.
     */
    data class ReceivedCategories(val categories: List<Category>) : CategoryListUpdate()

    /**
     * Carries the failure from retrieving categories instead of a list.
     */
    data class Error(val failure: Failure) : CategoryListUpdate()
}
