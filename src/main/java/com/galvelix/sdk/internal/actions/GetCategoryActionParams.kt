/*
 * Carries the CategoryId that GetCategoryAction looks up, either locally or by code.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.sdk.models.CategoryId

internal data class GetCategoryActionParams constructor(
    val id: CategoryId
)
