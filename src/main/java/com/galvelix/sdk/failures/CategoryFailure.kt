/*
 * Category feature failures; NotFound carries the CategoryId involved.
 */
package com.galvelix.sdk.failures

import com.galvelix.sdk.models.CategoryId

sealed class CategoryFailure : Failure.FeatureFailure() {
    data class NotFound(val categoryId: CategoryId) : CategoryFailure()
}
