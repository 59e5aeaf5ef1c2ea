/*
 * Wraps one untyped value. Id 0 casts it to MutableState for showing the coupon details bottom
 * sheet, and any other id casts it to NavHostController and passes it to the navigation file's
 * popBackStack method.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ScreenLambda0 implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $id;
    public final Object value;

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return CouponDetailsScreenKt$CouponDetailsScreen$2.showBottomSheet((MutableState) this.value);
            default:
                return DiscountCenterNavigationKt$DiscountCenterNavigation$2$1$2.popBackStack((NavHostController) this.value);
        }
    }

    /**
     * Takes (value, id), unlike ScreenArgsLambda0, which takes the id first.
     */
    public ScreenLambda0(Object value, int id) {
        this.$id = id;
        this.value = value;
    }
}
