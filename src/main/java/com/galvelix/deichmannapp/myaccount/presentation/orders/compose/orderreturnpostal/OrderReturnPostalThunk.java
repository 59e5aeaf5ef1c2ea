/*
 * Wraps a click callback in a no-argument function whose invoke passes the stored callback to one
 * of three static helpers, selected by the id.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal;

import kotlin.jvm.functions.Function0;

public final class OrderReturnPostalThunk implements Function0 {
    public final int classId;
    public final Function0 onClick;

    public OrderReturnPostalThunk(int classId, Function0 onClick) {
        this.classId = classId;
        this.onClick = onClick;
    }

    // classId selects which lambda body this instance stands for
    @Override
    public final Object invoke() {
        // Ids 0 and 1 have their own helpers; any other id, such as 2 or -1, uses invokeCallback.
        switch (classId) {
            case 0:
                return OrderReturnPostalKt$OrderReturnPostal$7.invokeOnClick(onClick);
            case 1:
                return OrderReturnPostalKt.invokeAction(onClick);
            default:
                return OrderReturnPostalKt.invokeCallback(onClick);
        }
    }
}
