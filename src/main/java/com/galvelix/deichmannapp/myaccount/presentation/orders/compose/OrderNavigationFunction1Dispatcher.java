/*
 * Turns a one-argument navigation step into a Function1 over a shared NavHostController. Kind 0
 * navigates to the return items with a String, and any other kind navigates to the postal return
 * with a Carrier.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import androidx.navigation.NavHostController;

import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier;

import kotlin.jvm.functions.Function1;

/**
 * Navigation callbacks bound to one NavHostController. Kind 0 takes a String and any other kind takes a Carrier.
 */
public final class OrderNavigationFunction1Dispatcher implements Function1 {
    public final int kind;
    public final NavHostController controller;

    public OrderNavigationFunction1Dispatcher(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Only kind selects the cast, so an argument of the other type throws ClassCastException
        // before any navigation happens. For example, a Carrier under kind 0 fails this way.
        switch (this.kind) {
            case 0:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$1.navigateToReturnItems(this.controller, (String) arg);
            default:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$3.navigateToReturnPostal(this.controller, (Carrier) arg);
        }
    }
}
