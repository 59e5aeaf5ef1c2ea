/*
 * Draws a single CouponCard for oneHourLeftCoupon with an empty onDetailsClick, so the card
 * appears alone and tapping details does nothing.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.runtime.Composable
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponCard

@Composable
internal fun DiscountCenterScreenLambda2() {
            val coupon = oneHourLeftCoupon
            CouponCard(
                discountItem = coupon,
                onDetailsClick = {}
            )
}
