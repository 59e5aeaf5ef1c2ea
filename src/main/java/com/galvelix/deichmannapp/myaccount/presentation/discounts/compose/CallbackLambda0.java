/*
 * Adapts a stored Function0 callback to a no-argument function whose body is picked by $id: 0
 * hands the callback to the no-coupons screen handler, and every other id, negative ones included,
 * hands it to the discount center screen handler.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose;

import kotlin.jvm.functions.Function0;

public final class CallbackLambda0 implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $id;
    public final Function0 callback;

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return DiscountCenterNoCouponsAvailableKt$DiscountCenterNoCouponsAvailable$2.invokeCallback(this.callback);
            default:
                return DiscountCenterScreenKt$DiscountCenterScreen$2.invokeCallback(this.callback);
        }
    }

    public CallbackLambda0(int id, Function0 callback) {
        this.$id = id;
        this.callback = callback;
    }
}
