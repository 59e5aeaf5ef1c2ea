/*
 * Renders CouponDetailsScreen for defaultCoupon with a fixed string as second argument and four
 * callbacks that all do nothing.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.runtime.Composable

@Composable
internal fun CouponDetailsScreenLambda1() {
            val coupon = defaultCoupon
            CouponDetailsScreen(
                coupon,
                "2372847827499",
                { },
                { },
                { },
                { },
            )
        }
