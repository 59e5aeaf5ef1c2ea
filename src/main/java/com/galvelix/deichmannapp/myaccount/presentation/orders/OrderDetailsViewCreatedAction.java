/*
 * Binds an order details fragment and an integer kind into a no-argument Kotlin function that
 * calls one of two static fragment handlers and returns Unit.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders;

import kotlin.jvm.functions.Function0;

public final class OrderDetailsViewCreatedAction implements Function0 {
    public final OrderDetailsFragment fragment;
    public final int kind;

    public OrderDetailsViewCreatedAction(OrderDetailsFragment orderDetailsFragment, int i) {
        this.kind = i;
        this.fragment = orderDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 runs the load-error handler; any other value runs the back handler.
        switch (this.kind) {
            case 0:
                OrderDetailsFragment.onLoadError(this.fragment);
                return kotlin.Unit.INSTANCE;
            default:
                OrderDetailsFragment.onBack(this.fragment);
                return kotlin.Unit.INSTANCE;
        }
    }
}
