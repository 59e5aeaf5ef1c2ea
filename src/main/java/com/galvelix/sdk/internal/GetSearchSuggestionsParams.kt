/*
 * Carries the category id and query text for one suggestion lookup.
 */
package com.galvelix.sdk.internal

import com.galvelix.sdk.models.CategoryId

internal data class GetSearchSuggestionsParams(
    val categoryId: CategoryId,
    val query: String,
)
