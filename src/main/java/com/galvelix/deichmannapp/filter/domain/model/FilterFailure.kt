/*
 * Filter feature failures that tell an initial load apart from an update, each keeping the
 * underlying Failure as its reason.
 */
package com.galvelix.deichmannapp.filter.domain.model

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class FilterFailure : Failure.FeatureFailure() {
    data class InitialLoadingFailed(val reason: Failure) : FilterFailure()
    data class UpdateFailed(val reason: Failure) : FilterFailure()
}
