/*
 * Intents for the coupon screen: load discounts, open a given target, or go to discover.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts

sealed class CouponIntent {
    data object GetDiscounts : CouponIntent()

    data class NavigateToTarget(val target: String) : CouponIntent()

    data object NavigateToDiscover : CouponIntent()
}
