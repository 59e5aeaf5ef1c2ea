/*
 * Replays one of three price rows of an order as a Function2 over the Composer and an Integer.
 * Kind 0 calls recomposeTotalPrice, kind 1 calls recomposeSubPrice, and any other kind calls
 * recomposeShippingCosts. Every call gets the same order and index.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import com.galvelix.sdk.models.Order;

import kotlin.jvm.functions.Function2;

public final class OrderDetailsFunction2Dispatcher implements Function2 {
    public final int kind;
    public final Order order;
    /**
     * Forwarded as given, alongside the fresh int from arg2; this class neither reads nor checks
     * it.
     */
    public final int index;

    public OrderDetailsFunction2Dispatcher(Order order, int index, int kind) {
        this.kind = kind;
        this.order = order;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                return OrderDetailsKt.recomposeTotalPrice(this.order, this.index, (androidx.compose.runtime.Composer) arg1, ((Integer) arg2).intValue());
            case 1:
                return OrderDetailsKt.recomposeSubPrice(this.order, this.index, (androidx.compose.runtime.Composer) arg1, ((Integer) arg2).intValue());
            default:
                return OrderDetailsKt.recomposeShippingCosts(this.order, this.index, (androidx.compose.runtime.Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
