/*
 * Renders CouponDetailsScreen for blackWeekCoupon with a different fixed string and four empty
 * callbacks, so no action has effect.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.runtime.Composable

@Composable
internal fun CouponDetailsScreenLambda3() {
            val coupon = blackWeekCoupon
            CouponDetailsScreen(
                coupon,
                "123213",
                { },
                { },
                { },
                { },
            )
        }
