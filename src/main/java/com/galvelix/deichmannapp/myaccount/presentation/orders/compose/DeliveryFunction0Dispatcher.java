/*
 * Turns an action on one Delivery into a no-argument Function0. The delivery and its handler are
 * captured when the object is built and used only when invoke runs. Kinds 0 and 1 pass the
 * delivery to a Function1 handler, and any other kind navigates through a NavHostController.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import androidx.navigation.NavHostController;

import com.galvelix.sdk.models.Delivery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Actions bound to one delivery. target is a Function1 for kinds 0 and 1 and an NavHostController for any other
 * kind.
 */
public final class DeliveryFunction0Dispatcher implements Function0 {
    public final int kind;
    public final Delivery delivery;
    public final Object target;

    /**
     * Shortcut for kind 0, and the only constructor whose parameter type makes target a Function1
     * at compile time.
     */
    public DeliveryFunction0Dispatcher(Delivery delivery, Function1 callback) {
        this.kind = 0;
        this.delivery = delivery;
        this.target = callback;
    }

    /**
     * The caller must match target's type to kind, because invoke casts without checking. For
     * example, kind 2 with a Function1 target throws ClassCastException.
     */
    public DeliveryFunction0Dispatcher(Object target, Delivery delivery, int kind) {
        this.kind = kind;
        this.target = target;
        this.delivery = delivery;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OrderDetailsKt$OrderDetails$3$1$2$1$1$1.openVendorInfo(this.delivery, (Function1) this.target);
            case 1:
                return OrderDetailsKt$OrderDetails$3$1$2$2.onReturnClick(this.delivery, (Function1) this.target);
            default:
                return OrderDetailsNavigationKt$OrderDetailsNavigation$2$1$2.navigateToReturn((NavHostController) this.target, this.delivery);
        }
    }
}
