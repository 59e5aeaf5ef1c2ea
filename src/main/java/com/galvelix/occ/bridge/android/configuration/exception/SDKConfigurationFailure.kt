/*
 * Wraps any throwable raised during SDK configuration as a feature-level failure, keeping the
 * original throwable.
 */
package com.galvelix.occ.bridge.android.configuration.exception

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class SDKConfigurationFailure : Failure.FeatureFailure() {
    data class Delegation(override val throwable: Throwable) : SDKConfigurationFailure()
}
