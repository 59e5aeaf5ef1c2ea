/*
 * Models the ways shop configuration can fail as a closed set of feature failures, each with a
 * criticality flag. Variants that wrap a lower-level Failure keep it in `failure`, next to an
 * optional throwable.
 */
package com.galvelix.deichmannapp.startup.domain

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class ConfigureShopFailure : Failure.FeatureFailure() {

    /**
     * Defaults differ per variant: NoSelectedShop and ErrorDuringAppStartReInit default to false,
     * while the other three default to true. Callers may override any of them.
     */
    abstract val isCritical: Boolean

    data class NoSelectedShop(
        override val isCritical: Boolean = false,
    ) : ConfigureShopFailure()

    data class ErrorDuringDeletion(
        override val throwable: Throwable?,
        override val isCritical: Boolean = true,
    ) : ConfigureShopFailure()

    data class ErrorDuringAppStartReInit(
        val failure: Failure,
        override val throwable: Throwable?,
        override val isCritical: Boolean = false,
    ) : ConfigureShopFailure()

    data class ErrorDuringSDKConfiguration(
        val failure: Failure,
        override val throwable: Throwable?,
        override val isCritical: Boolean = true,
    ) : ConfigureShopFailure()

    data class ErrorDuringFeatureFlagsSetting(
        val failure: Failure,
        override val throwable: Throwable?,
        override val isCritical: Boolean = true,
    ) : ConfigureShopFailure()
}
