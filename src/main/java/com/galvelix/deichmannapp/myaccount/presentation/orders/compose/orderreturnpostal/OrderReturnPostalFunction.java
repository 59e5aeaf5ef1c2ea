package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class OrderReturnPostalFunction implements Function1 {
    public final int classId;

    public OrderReturnPostalFunction(int classId) {
        this.classId = classId;
    }

    // classId selects which lambda body this instance stands for
    @Override
    public final Object invoke(Object argument) {
        // Id 0 expects an OrderReturnIntent; every other id casts to SemanticsPropertyReceiver, so a wrong
        // argument type fails with ClassCastException.
        switch (classId) {
            case 0:
                return OrderReturnPostalKt.ignoreIntent((OrderReturnIntent) argument);
            default:
                return OrderReturnPostalKt.applySemantics((SemanticsPropertyReceiver) argument);
        }
    }
}
