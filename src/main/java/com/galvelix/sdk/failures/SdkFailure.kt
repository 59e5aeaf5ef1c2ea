/*
 * Sealed set of feature failures; all but UnknownStatus are singletons, and UnknownStatus, holding
 * a Status, is module-internal.
 */
package com.galvelix.sdk.failures

import com.galvelix.sdk.internal.hybris.service.Status

sealed class SdkFailure : Failure.FeatureFailure() {
    object General : SdkFailure()

    object TokenInvalid : SdkFailure()

    internal data class UnknownStatus(val status: Status) : SdkFailure()

    object NoStatus : SdkFailure()

    object UnknownServerFailure : SdkFailure()
}
