/*
 * Failures from building list filters out of a deeplink, raised for an unparsable URI or an empty
 * query, each keeping the deeplink and an optional cause.
 */
package com.galvelix.deichmannapp.product.list.presentation

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class ProductListFiltersBuildFailure : Failure() {
    data class DeeplinkURIParse(val deeplink: String?, override val throwable: Throwable? = null) : ProductListFiltersBuildFailure()

    data class DeeplinkQueryEmpty(val deeplink: String?, override val throwable: Throwable? = null) : ProductListFiltersBuildFailure()
}
