/*
 * Wraps a single Function0 and, depending on $id, either forwards it to one of five handler
 * methods in the coupon card, code area and onboarding selection files (ids 0 to 4), or invokes it
 * directly.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components;

import com.galvelix.deichmannapp.onboarding.presentation.compose.SelectionElementKt;

import kotlin.jvm.functions.Function0;

public final class CouponCallbackLambda0 implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $id;
    public final Function0 callback;

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return CouponCardKt.invokeCouponCardDetailsClick(this.callback);
            case 1:
                return CouponCardKt.invokeRightPaneDetailsClick(this.callback);
            case 2:
                return CouponCardKt.invokeRightPaneValidateClick(this.callback);
            case 3:
                return CouponDetailsCodeAreaKt.invokeOfflineCallback(this.callback);
            case 4:
                return SelectionElementKt.invokeGoToSelection(this.callback);
            // Id 5 and every unlisted id run the callback and return boxed true, discarding the
            // callback's own result; for example, a callback that returns Unit still yields true
            // here.
            case 5:
                this.callback.invoke();
                return true;
            default:
                this.callback.invoke();
                return true;
        }
    }

    public CouponCallbackLambda0(int id, Function0 callback) {
        this.$id = id;
        this.callback = callback;
    }
}
