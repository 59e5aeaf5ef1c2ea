/*
 * Routes a single argument by $id to one of eight targets. Ids 0 to 5 cast it to String for the
 * six code area holders, and id 6 casts it to SheetValue for the bottom sheet's confirm-change
 * method. The default branch casts it to FragmentContainerView.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components;

import androidx.fragment.app.FragmentContainerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SheetValue;

public final class CouponCodeStringLambda1 implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int $id;

    @Override
    public final Object invoke(Object value) {
        switch (this.$id) {
            case 0:
                return ComposableSingletons$CouponDetailsCodeAreaKt$1.onCodeChanged((String) value);
            case 1:
                return ComposableSingletons$CouponDetailsCodeAreaKt$2.onCodeChanged((String) value);
            case 2:
                return ComposableSingletons$CouponDetailsCodeAreaKt$3.onCodeChanged((String) value);
            case 3:
                return ComposableSingletons$CouponDetailsCodeAreaKt$4.onCodeChanged((String) value);
            case 4:
                return ComposableSingletons$CouponDetailsCodeAreaKt$5.onCodeChanged((String) value);
            case 5:
                return ComposableSingletons$CouponDetailsCodeAreaKt$6.onCodeChanged((String) value);
            case 6:
                // Unlike the default branch, this branch returns whatever the target returns
                // rather than a fixed value.
                return CouponBottomSheetKt.invokeConfirmValueChange((SheetValue) value);
            default:
                // The target's result is not used; Unit.INSTANCE is returned so the Function1
                // still yields a value.
                FragmentWrapperKt.onContainerUpdated((FragmentContainerView) value);
                return Unit.INSTANCE;
        }
    }

    public CouponCodeStringLambda1(int id) {
        this.$id = id;
    }
}
