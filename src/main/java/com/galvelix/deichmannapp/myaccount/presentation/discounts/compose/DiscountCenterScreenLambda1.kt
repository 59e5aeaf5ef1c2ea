/*
 * Draws a single CouponCard for defaultCoupon with an empty onDetailsClick, so the card appears
 * alone and tapping details does nothing.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.runtime.Composable
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponCard

@Composable
internal fun DiscountCenterScreenLambda1() {
            val coupon = defaultCoupon
            CouponCard(
                discountItem = coupon,
                onDetailsClick = {}
            )
}
