/*
 * Adapts three composable targets to one two-argument function. The constructor stores a selector,
 * a retry callback and a change mask. Each invoke casts its arguments to a Composer and an int,
 * then forwards all four values to the target chosen by classId.
 */
package com.galvelix.deichmannapp.core.presentation.error.compose;

import androidx.compose.runtime.Composer;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.DiscountCenterLoadingKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderReturnStoreKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda shared by several screens; {@code classId} selects the target.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Read by invoke. 0 and 1 pick fixed targets, and any other value falls through to the default
     * branch.
     */
    public final int classId;
    public final Function0 $retry;
    public final int $$changed;

    /**
     * The first int becomes $$changed and the second becomes classId. For example, new
     * ComposeContentLambda(0, 1, retry) routes to the discount loading target.
     */
    public ComposeContentLambda(int i, int i2, Function0 function0) {
        this.classId = i2;
        this.$retry = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        // obj2 must be a Number. A null argument throws NullPointerException and a non-number
        // throws ClassCastException, both before any target runs.
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                return DefaultErrorScreenKt.recomposeNetworkErrorScreen(this.$retry, this.$$changed, composer, intValue);
            case 1:
                return DiscountCenterLoadingKt.invokeDiscountCenterLoading$lambda$1(this.$retry, this.$$changed, composer, intValue);
            default:
                return OrderReturnStoreKt.StoresAdapter$updateStores(this.$retry, this.$$changed, composer, intValue);
        }
    }
}
