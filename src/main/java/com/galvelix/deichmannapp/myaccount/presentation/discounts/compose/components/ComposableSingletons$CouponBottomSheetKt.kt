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
     * Sample sheet content with a code passed in, built on an online generic discount that has no
     * minimum order value.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        CouponBottomSheetContent(
            code = "3234234",
            discount = DiscountItem(id = DiscountsId("id"), title = "test", subtitle = "testsubtitle", minimumOrderValue = null, type = DiscountType.GENERIC, channel = DiscountChannel.ONLINE, redemptionCode = "2828 2828 2626", promotionId = "COUPON100", backgroundColor = DiscountColor.DEFAULT))
    }

    /**
     * Same discount as above but with a null code, so the sheet is shown in its no-code state.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        CouponBottomSheetContent(
            code = null,
            discount = DiscountItem(id = DiscountsId("id"), title = "test", subtitle = "testsubtitle", minimumOrderValue = null, type = DiscountType.GENERIC, channel = DiscountChannel.ONLINE, redemptionCode = "2828 2828 2626", promotionId = "COUPON100", backgroundColor = DiscountColor.DEFAULT))
    }
}
