/*
 * Two category failures, each carrying the category string and built through internal
 * constructors.
 */
package com.galvelix.occ.bridge.android.core.exception

sealed class CategoryFailure : Failure.FeatureFailure() {

    data class CategoryNotFound internal constructor(val category: String) : CategoryFailure()

    data class EmptyCategory internal constructor(val category: String) : CategoryFailure()

}
