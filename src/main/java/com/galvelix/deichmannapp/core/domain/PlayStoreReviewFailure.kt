/*
 * Failures of the review flow: the two data classes carry the throwable from the request or the
 * launch step, and ActivityGone passes none.
 */
package com.galvelix.deichmannapp.core.domain

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class PlayStoreReviewFailure : Failure.FeatureFailure() {

    object ActivityGone : PlayStoreReviewFailure()
    data class LaunchReviewFlow(override val throwable: Throwable) : PlayStoreReviewFailure()
    data class RequestReviewFlow(override val throwable: Throwable) : PlayStoreReviewFailure()
}
