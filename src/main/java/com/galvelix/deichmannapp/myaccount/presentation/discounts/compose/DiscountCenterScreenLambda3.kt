/*
 * Renders DiscountCenterScreen with two coupons and no-op callbacks.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.runtime.Composable

@Composable
internal fun DiscountCenterScreenLambda3() {
        // The screen gets the coupons in this order: defaultCoupon first, then blackWeekCoupon.
        val coupons = listOf(
            defaultCoupon,
            blackWeekCoupon
        )

        DiscountCenterScreen(
            discounts = coupons,
            onDetailsClick = {},
            onGetInspiredClick = {},
            onBack = {}
        )
}
