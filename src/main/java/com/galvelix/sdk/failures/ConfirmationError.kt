/*
 * Confirmation feature failures, with a single case: the InvalidUrl object.
 */
package com.galvelix.sdk.failures

sealed class ConfirmationError: Failure.FeatureFailure() {
    object InvalidUrl: ConfirmationError()
}
