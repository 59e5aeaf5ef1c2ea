/*
 * Six composable lambdas render CouponDetailsCodeArea for different pairs of sample coupon and
 * customer number. Each one passes a theme that getCouponTheme computes from that same coupon's
 * backgroundColor, so the theme and the coupon data always come from one sample. The copy callback
 * takes a String and ignores it, and the click callback does nothing; both are remembered so
 * recomposition passes the same instances.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.blackWeekCoupon
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.defaultCoupon
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.defaultCouponNoCode
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.getCouponTheme
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.individualCoupon
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.individualCouponBrandColor

// Code areas for the sample coupons, themed by each coupon's background color.
object `ComposableSingletons$CouponDetailsCodeAreaKt` {
    /**
     * The default coupon with a customer number; lambda-2 differs from this only by a null number.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        CouponDetailsCodeArea(
            couponData = defaultCoupon,
            theme = getCouponTheme(defaultCoupon.backgroundColor),
            customerNumber = "3324324324",
            onCopy = remember { { _: String -> } },
            onClick = remember { {} },
        )
    }

    /**
     * The same default coupon and theme as lambda-1, but customerNumber is null.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        CouponDetailsCodeArea(
            couponData = defaultCoupon,
            theme = getCouponTheme(defaultCoupon.backgroundColor),
            customerNumber = null,
            onCopy = remember { { _: String -> } },
            onClick = remember { {} },
        )
    }

    /**
     * The black week coupon with a number, themed from blackWeekCoupon.backgroundColor rather than
     * the default coupon's color.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        CouponDetailsCodeArea(
            couponData = blackWeekCoupon,
            theme = getCouponTheme(blackWeekCoupon.backgroundColor),
            customerNumber = "3324324324",
            onCopy = remember { { _: String -> } },
            onClick = remember { {} },
        )
    }

    /**
     * defaultCouponNoCode keeps a customer number, so this shows the code area for that sample
     * while the number is present.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        CouponDetailsCodeArea(
            couponData = defaultCouponNoCode,
            theme = getCouponTheme(defaultCouponNoCode.backgroundColor),
            customerNumber = "3324324324",
            onCopy = remember { { _: String -> } },
            onClick = remember { {} },
        )
    }

    /**
     * individualCoupon with no customer number.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        CouponDetailsCodeArea(
            couponData = individualCoupon,
            theme = getCouponTheme(individualCoupon.backgroundColor),
            customerNumber = null,
            onCopy = remember { { _: String -> } },
            onClick = remember { {} },
        )
    }

    /**
     * Like lambda-5, this has a null number, but the theme comes from individualCouponBrandColor's
     * own backgroundColor.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        CouponDetailsCodeArea(
            couponData = individualCouponBrandColor,
            theme = getCouponTheme(individualCouponBrandColor.backgroundColor),
            customerNumber = null,
            onCopy = remember { { _: String -> } },
            onClick = remember { {} },
        )
    }
}
