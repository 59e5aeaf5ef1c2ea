/*
 * Replays one list item composable as a Function2 over the Composer and an Integer, using the same
 * S0.b_2 value, title and int for both kinds. Kind 0 draws through OrderReturnKt and any other
 * kind through OrderReturnPostalKt.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalKt;

import kotlin.jvm.functions.Function2;

public final class ReturnPostalFunction2Dispatcher implements Function2 {
    public final int kind;
    public final int arg;
    public final S0.b_2 state;
    public final String title;

    /**
     * arg is set once here and passed before the Composer and the fresh int, so it stays the same
     * on every redraw.
     */
    public ReturnPostalFunction2Dispatcher(S0.b_2 state, String title, int arg, int kind) {
        this.kind = kind;
        this.state = state;
        this.title = title;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                return OrderReturnKt.redrawListItem(this.state, this.title, this.arg, (androidx.compose.runtime.Composer) arg1, ((Integer) arg2).intValue());
            default:
                return OrderReturnPostalKt.recomposeListItem(this.state, this.title, this.arg, (androidx.compose.runtime.Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
