/*
 * Holds the category id passed as input to the action that fetches a category slider.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.sdk.models.CategoryId

internal data class GetCategorySliderActionParams(
    val categoryId: CategoryId,
)
