/*
 * Builds the content of a lazy list when invoke receives the LazyListScope. Kind 0 treats model as
 * a Delivery and extra as a List, and any other kind treats them as an Order and a String. Both
 * paths forward the two Function1 callbacks untouched, so their meaning is set by the list
 * builder, not here.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import com.galvelix.sdk.models.Delivery;
import com.galvelix.sdk.models.Order;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeliveryOrderFunction1Dispatcher implements Function1 {
    public final int kind;
    /**
     * model and extra are typed Object because their real types depend on kind. The pair must
     * match kind, or the casts in invoke fail.
     */
    public final Object model;
    public final Object extra;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    public DeliveryOrderFunction1Dispatcher(Object model, Object extra, Function1 firstCallback, Function1 secondCallback, int kind) {
        this.kind = kind;
        this.model = model;
        this.extra = extra;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return OrderReturnItemsKt$OrderReturnItems$6.buildItemList((Delivery) this.model, (List) this.extra, this.firstCallback, this.secondCallback, (LazyListScope) arg);
            default:
                return OrderDetailsKt.buildOrderDetailsItems((Order) this.model, (String) this.extra, this.firstCallback, this.secondCallback, (LazyListScope) arg);
        }
    }
}
