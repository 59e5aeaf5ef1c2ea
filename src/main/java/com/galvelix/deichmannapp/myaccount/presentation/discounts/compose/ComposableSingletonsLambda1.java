/*
 * Supplies one-argument callbacks for code and switch changes in the coupon details, no-coupons
 * and discount center singleton holders, with $id picking the target. Ids 0, 2 and 4 cast the
 * argument to String and ids 1, 3 and 5 cast it to Boolean. Id 6 and the default branch cast it to
 * String.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletonsLambda1 implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int $id;

    @Override
    public final Object invoke(Object value) {
        switch ($id) {
            case 0:
                return ComposableSingletons$CouponDetailsScreenKt$1.onCouponCodeChange((String) value);
            // The cast must match the id: passing a String to id 1 throws ClassCastException,
            // while null passes any cast and reaches the target as null.
            case 1:
                return ComposableSingletons$CouponDetailsScreenKt$1.onSwitchChange((Boolean) value);
            case 2:
                return ComposableSingletons$CouponDetailsScreenKt$2.onCouponCodeChange((String) value);
            case 3:
                return ComposableSingletons$CouponDetailsScreenKt$2.onSwitchChange((Boolean) value);
            case 4:
                return ComposableSingletons$CouponDetailsScreenKt$3.onCouponCodeChange((String) value);
            case 5:
                return ComposableSingletons$CouponDetailsScreenKt$3.onSwitchChange((Boolean) value);
            case 6:
                return ComposableSingletons$DiscountCenterNoCouponsAvailableKt$1.onCouponCodeChange((String) value);
            default:
                return ComposableSingletons$DiscountCenterScreenKt$3.onCouponCodeChange((String) value);
        }
    }

    public ComposableSingletonsLambda1(int id) {
        this.$id = id;
    }
}
