/*
 * Feature failures for an effect that was cancelled or timed out, the timeout keeping its cause.
 */
package com.galvelix.deichmannapp.cart.data

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class EffectStoreFailure : Failure.FeatureFailure() {
    object EffectCancelled : EffectStoreFailure()
    data class EffectTimeout(val cause: Throwable) : EffectStoreFailure()
}
