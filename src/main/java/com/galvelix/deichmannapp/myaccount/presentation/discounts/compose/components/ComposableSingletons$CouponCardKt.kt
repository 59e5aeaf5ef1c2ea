/*
 * Four composable lambdas each render one CouponCard for a different shared sample coupon:
 * default, one hour left, black week and individual. All of them use a remembered empty handler
 * for the details click.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.blackWeekCoupon
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.defaultCoupon
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.individualCoupon
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.oneHourLeftCoupon

// Coupon cards for the sample coupons, with a no-op click handler.
object `ComposableSingletons$CouponCardKt` {
    /**
     * Wrapping the empty lambda in remember keeps the same instance across recompositions, so
     * CouponCard gets a stable onDetailsClick argument.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        CouponCard(
            discountItem = defaultCoupon,
            onDetailsClick = remember { {} },
        )
    }

    /**
     * This shows the oneHourLeftCoupon sample with the same no-op handler.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        CouponCard(
            discountItem = oneHourLeftCoupon,
            onDetailsClick = remember { {} },
        )
    }

    /**
     * This shows the blackWeekCoupon sample.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        CouponCard(
            discountItem = blackWeekCoupon,
            onDetailsClick = remember { {} },
        )
    }

    /**
     * This shows the individualCoupon sample.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        CouponCard(
            discountItem = individualCoupon,
            onDetailsClick = remember { {} },
        )
    }
}
