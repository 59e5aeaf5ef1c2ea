/*
 * Serves up to four fixed no-argument actions from one class, picking the static helper by the id
 * passed at construction.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal;

import kotlin.jvm.functions.Function0;

public final class OrderReturnPostalSupplier implements Function0 {
    public final int classId;

    public OrderReturnPostalSupplier(int classId) {
        this.classId = classId;
    }

    // classId selects which lambda body this instance stands for
    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 map to their own helpers; every other value, such as 3 or -1, returns the
        // result of noOpSecondaryAction.
        switch (classId) {
            case 0:
                return ComposableSingletons$OrderReturnPostalKt$1.emptyAction();
            case 1:
                return OrderReturnPostalKt.noOpPrimaryAction();
            case 2:
                return OrderReturnPostalKt.noOpToolbarAction();
            default:
                return OrderReturnPostalKt.noOpSecondaryAction();
        }
    }
}
