/*
 * Sealed feature-failure branch holding one stateless object, NoCoupons.
 */
package com.galvelix.occ.bridge.android.core.exception

sealed class DiscountFailure : Failure.FeatureFailure() {

    object NoCoupons : DiscountFailure()
}
