/*
 * Wraps a composable call with fixed parameters as a Function2 that takes the Composer and an
 * Integer, the shape of a Compose recompose lambda. Kind 0 redraws an order item and any other
 * kind redraws the return store info box. Both receive the same two booleans, callback and two
 * ints; only the types of item and callback change with kind.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import com.galvelix.sdk.models.DeliveryItem;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Item renderers. item is a DeliveryItem with a Function1 for kind 0, and a androidx.compose.ui.Modifier with a
 * Function0 for any other kind.
 */
public final class ItemFunction2Dispatcher implements Function2 {
    public final int kind;
    public final Object item;
    public final boolean p3;
    public final boolean p4;
    public final Function callback;
    /**
     * changed and bitmask are forwarded as captured on every redraw, while arg2 supplies the fresh
     * int. arg2 must be a non-null Integer, since unboxing null throws NullPointerException.
     */
    public final int changed;
    public final int bitmask;

    public ItemFunction2Dispatcher(Object item, boolean p3, boolean p4, Function callback, int changed, int bitmask, int kind) {
        this.kind = kind;
        this.item = item;
        this.p3 = p3;
        this.p4 = p4;
        this.callback = callback;
        this.changed = changed;
        this.bitmask = bitmask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                return OrderDetailsOrderItemKt.invokeOrderDetailOrderItemLambda((DeliveryItem) this.item, this.p3, this.p4, (Function1) this.callback, this.changed, this.bitmask, (androidx.compose.runtime.Composer) arg1, ((Integer) arg2).intValue());
            default:
                return OrderReturnKt.redrawReturnStoreInfoBox((androidx.compose.ui.Modifier) this.item, this.p3, this.p4, (Function0) this.callback, this.changed, this.bitmask, (androidx.compose.runtime.Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
