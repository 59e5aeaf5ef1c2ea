/*
 * Binds an OrderDetailsViewModel and OrderDetailsFragmentArgs to a no-argument reload action. Kind
 * 0 routes it to reloadOrder on OrderDetailsNavigation$2$1$1, and any other kind to reloadOrder on
 * $2$1$2. Both get the same pair, so kind only picks which helper runs.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsFragmentArgs;
import com.galvelix.deichmannapp.myaccount.presentation.orders.OrderDetailsViewModel;

import kotlin.jvm.functions.Function0;

public final class OrderModelFunction0Dispatcher implements Function0 {
    public final int kind;
    public final OrderDetailsFragmentArgs args;
    public final OrderDetailsViewModel viewModel;

    /**
     * Neither argument is checked here, so a null reaches the reload helper unchanged.
     */
    public OrderModelFunction0Dispatcher(OrderDetailsViewModel viewModel, OrderDetailsFragmentArgs args, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.args = args;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$1.reloadOrder(this.viewModel, this.args);
            default:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$2.reloadOrder(this.viewModel, this.args);
        }
    }
}
