/*
 * Closed set of three payload-free coupon states: initial, loading and error.
 */
package com.galvelix.deichmannapp.cart.presentation.model

sealed class CouponState {

    object Initial : CouponState()

    object Loading : CouponState()

    object Error : CouponState()
}
