/*
 * Stateless Function0 whose kind picks one of nine static helpers across the return and
 * order-detail screens. It captures nothing, so one instance per kind can be shared. Kinds 0 to 7
 * each have their own case, and any other value runs ReturnStoreScreen.noOpAction.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import kotlin.jvm.functions.Function0;

public final class ReturnFunction0Dispatcher implements Function0 {
    public final int kind;

    public ReturnFunction0Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$OrderReturnStoreKt$1.noOpAction();
            case 1:
                return ReturnQrCodeKt$ReturnQrCodePreview$1.ReturnQrCodePreview$lambda$3();
            case 2:
                return OrderDetailsScreen.noOpAction();
            case 3:
                return OrderReturnItemsKt.runOnBack();
            case 4:
                return OrderReturnItemsKt.noOpAction();
            case 5:
                return OrderReturnKt.noOpCallback();
            case 6:
                return OrderReturnKt.emptyAction();
            case 7:
                return OrderReturnKt.emptyClick();
            default:
                return ReturnStoreScreen.noOpAction();
        }
    }
}
