/*
 * Renders CouponDetailsScreen for defaultCoupon with null as its second argument and four empty
 * callbacks, covering the absent-value case.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.runtime.Composable

@Composable
internal fun CouponDetailsScreenLambda2() {
            val coupon = defaultCoupon
            CouponDetailsScreen(
                coupon,
                null,
                { },
                { },
                { },
                { },
            )
        }
