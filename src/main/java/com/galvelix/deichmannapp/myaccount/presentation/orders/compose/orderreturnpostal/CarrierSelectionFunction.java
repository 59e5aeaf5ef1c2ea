/*
 * Adapts a two-argument function call to OrderReturnPostalKt.ignoreOrderCarrier by casting the
 * arguments to String and Carrier, so arguments of other types fail with ClassCastException.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal;

import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier;

import kotlin.jvm.functions.Function2;

public final class CarrierSelectionFunction implements Function2 {
    @Override
    public final Object invoke(Object code, Object carrier) {
        return OrderReturnPostalKt.ignoreOrderCarrier((String) code, (Carrier) carrier);
    }
}
