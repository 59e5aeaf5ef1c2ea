package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import K2.O_2;

import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier;

import kotlin.jvm.functions.Function1;

/**
 * Navigation callbacks bound to one O_2. Kind 0 takes a String and any other kind takes a Carrier.
 */
public final class OrderNavigationFunction1Dispatcher implements Function1 {
    public final int kind;
    public final O_2 controller;

    public OrderNavigationFunction1Dispatcher(O_2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$1.navigateToReturnItems(this.controller, (String) arg);
            default:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$3.navigateToReturnPostal(this.controller, (Carrier) arg);
        }
    }
}
