/*
 * Holds two untyped values and casts them according to $id when invoked. Id 0 treats them as a
 * Function1 and a MutableState for the coupon details sheet dismissal. Any other id treats them as
 * a DiscountItem and a DiscountCenterViewModel for the coupon target navigation.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterViewModel;
import com.galvelix.sdk.models.DiscountItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ScreenArgsLambda0 implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $id;
    /**
     * Declared as Object, so a wrong pairing surfaces only as a ClassCastException when invoke
     * runs, not at construction.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return CouponDetailsScreenKt$CouponDetailsScreen$2.dismissBottomSheet((Function1) this.first, (MutableState) this.second);
            default:
                return DiscountCenterNavigationKt$DiscountCenterNavigation$2$1$2.navigateToCouponTarget((DiscountItem) this.first, (DiscountCenterViewModel) this.second);
        }
    }

    public ScreenArgsLambda0(int id, Object first, Object second) {
        this.$id = id;
        this.first = first;
        this.second = second;
    }
}
