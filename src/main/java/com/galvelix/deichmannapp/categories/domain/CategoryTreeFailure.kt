/*
 * Defines a sealed feature failure for category lookups that find nothing.
 */
package com.galvelix.deichmannapp.categories.domain

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class CategoryTreeFailure: Failure.FeatureFailure() {
    /**
     * parentCategoryId may be null, since GetCategory reports a null id this way.
     */
    data class NoMatchingCategories(val parentCategoryId: String?) : CategoryTreeFailure()
}
