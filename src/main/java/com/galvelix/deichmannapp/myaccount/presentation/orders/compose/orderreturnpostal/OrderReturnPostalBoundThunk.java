/*
 * Binds a one-argument callback and a type string into a no-argument function. Invoking it hands
 * both to one of two static helpers, chosen by the id given at construction.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderReturnPostalBoundThunk implements Function0 {
    public final int classId;
    public final Function1 onReturnLabelRequest;
    public final String type;

    public OrderReturnPostalBoundThunk(String type, int classId, Function1 onReturnLabelRequest) {
        this.classId = classId;
        this.onReturnLabelRequest = onReturnLabelRequest;
        this.type = type;
    }

    // classId selects which lambda body this instance stands for
    @Override
    public final Object invoke() {
        // Id 0 calls sendRequest; any other id, including a negative one, falls through to
        // forwardRequest with the same callback and type.
        switch (classId) {
            case 0:
                return OrderReturnPostalKt$OrderReturnPostal$8.sendRequest(onReturnLabelRequest, type);
            default:
                return OrderReturnPostalKt$OrderReturnPostal$8.forwardRequest(onReturnLabelRequest, type);
        }
    }
}
