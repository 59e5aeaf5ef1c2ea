/*
 * Captures the arguments of three composable screens and replays them as a Function2 over the
 * Composer and an Integer. Kind 0 redraws order details from an Order and a String. Kind 1 redraws
 * the order return screen from a Carrier and two Function0 actions. Any other kind redraws the
 * postal code-or-print view from an OrderReturnPostalUiState and a Carrier. model and detail carry
 * the data, callback and otherCallback the handlers, and changed and defaults pass through
 * unchanged.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalUiState;
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier;
import com.galvelix.sdk.models.Order;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenFunction2Dispatcher implements Function2 {
    public final int kind;
    public final Object model;
    public final Object detail;
    public final Function callback;
    public final Function otherCallback;
    public final int changed;
    public final int defaults;

    /**
     * Fixes kind 1 and stores selectAction in callback but secondAction in otherCallback, matching
     * how case 1 reads them: detail and otherCallback as Function0, callback as Function1.
     * Swapping these fields breaks the casts.
     */
    public MultiScreenFunction2Dispatcher(Carrier carrier, Function0 firstAction, Function0 secondAction, Function1 selectAction, int changed, int defaults) {
        this.kind = 1;
        this.model = carrier;
        this.detail = firstAction;
        this.otherCallback = secondAction;
        this.callback = selectAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The general constructor checks nothing. For kind 1 it must receive the Function1 as
     * callback, which differs from the parameter order of the six-argument constructor.
     */
    public MultiScreenFunction2Dispatcher(Object model, Object detail, Function callback, Function otherCallback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.model = model;
        this.detail = detail;
        this.callback = callback;
        this.otherCallback = otherCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                return OrderDetailsKt.recomposeOrderDetails((Order) this.model, (String) this.detail, (Function1) this.callback, (Function1) this.otherCallback, this.changed, this.defaults, (androidx.compose.runtime.Composer) arg1, ((Integer) arg2).intValue());
            case 1:
                // Argument order differs from field order here: otherCallback is passed before
                // callback.
                return OrderReturnKt.redrawOrderReturnScreen((Carrier) this.model, (Function0) this.detail, (Function0) this.otherCallback, (Function1) this.callback, this.changed, this.defaults, (androidx.compose.runtime.Composer) arg1, ((Integer) arg2).intValue());
            default:
                return OrderReturnPostalKt.recomposeCodeOrPrint((OrderReturnPostalUiState) this.model, (Carrier) this.detail, (Function0) this.callback, (Function0) this.otherCallback, this.changed, this.defaults, (androidx.compose.runtime.Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
