/*
 * Provides ten parameterless click handlers from the coupon card and code area singleton holders,
 * chosen by $id. Ids 0 to 3 call ignoreClick on the four coupon card holders, and ids 4 to 8 call
 * onCodeClick on code area holders 1 to 5. Any other id, negative ones included, reaches holder 6.
 * The instance captures nothing but its id, so equal ids behave identically.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components;

import kotlin.jvm.functions.Function0;

public final class CouponCardSingletonsLambda0 implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $id;

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ComposableSingletons$CouponCardKt$1.ignoreClick();
            case 1:
                return ComposableSingletons$CouponCardKt$2.ignoreClick();
            case 2:
                return ComposableSingletons$CouponCardKt$3.ignoreClick();
            case 3:
                return ComposableSingletons$CouponCardKt$4.ignoreClick();
            case 4:
                return ComposableSingletons$CouponDetailsCodeAreaKt$1.onCodeClick();
            case 5:
                return ComposableSingletons$CouponDetailsCodeAreaKt$2.onCodeClick();
            case 6:
                return ComposableSingletons$CouponDetailsCodeAreaKt$3.onCodeClick();
            case 7:
                return ComposableSingletons$CouponDetailsCodeAreaKt$4.onCodeClick();
            case 8:
                return ComposableSingletons$CouponDetailsCodeAreaKt$5.onCodeClick();
            default:
                return ComposableSingletons$CouponDetailsCodeAreaKt$6.onCodeClick();
        }
    }

    public CouponCardSingletonsLambda0(int id) {
        this.$id = id;
    }
}
