/*
 * Holds two composable lambdas that render CouponBottomSheetContent with one online, generic
 * DiscountItem and differ only in whether a customer number is supplied. Each lambda builds its
 * DiscountItem inline on every composition, with both an offline and an online code filled in, so
 * the sheet always receives both codes together with the ONLINE channel and DEFAULT color.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components

import androidx.compose.runtime.Composable
import com.galvelix.sdk.internal.scayle.mappers.DiscountChannel
import com.galvelix.sdk.internal.scayle.mappers.DiscountColor
import com.galvelix.sdk.internal.scayle.mappers.DiscountType
import com.galvelix.sdk.models.DiscountItem
import com.galvelix.sdk.models.DiscountsId

// Bottom sheet content filled with sample discount data.
object `ComposableSingletons$CouponBottomSheetKt` {
    /**
     * Sample sheet content with a code passed in, built on an online generic discount.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        CouponBottomSheetContent(
            customerNumber = "3234234",
            item = DiscountItem(id = DiscountsId("id"), title = "test", subTitle = "testsubtitle", couponType = DiscountType.GENERIC, channel = DiscountChannel.ONLINE, offlineCode = "2828 2828 2626", onlineCode = "COUPON100", backgroundColor = DiscountColor.DEFAULT))
    }

    /**
     * The item is the same as in lambda-1, but customerNumber is null, so the pair shows the sheet
     * with and without a number.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        CouponBottomSheetContent(
            customerNumber = null,
            item = DiscountItem(id = DiscountsId("id"), title = "test", subTitle = "testsubtitle", couponType = DiscountType.GENERIC, channel = DiscountChannel.ONLINE, offlineCode = "2828 2828 2626", onlineCode = "COUPON100", backgroundColor = DiscountColor.DEFAULT))
    }
}
