/*
 * Forwards an item index from the return items list to the view model. Kind 0 adds the item and
 * any other kind removes it, both through helpers on the same class.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import kotlin.jvm.functions.Function1;

public final class ReturnItemsIntFunction1Dispatcher implements Function1 {
    public final int kind;
    public final OrderReturnItemsViewModel viewModel;

    public ReturnItemsIntFunction1Dispatcher(OrderReturnItemsViewModel orderReturnItemsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = orderReturnItemsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The Integer is unboxed before the call, so a null argument throws NullPointerException
        // here.
        switch (this.kind) {
            case 0:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$2.addItem(this.viewModel, ((Integer) arg).intValue());
            default:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$2.removeItem(this.viewModel, ((Integer) arg).intValue());
        }
    }
}
