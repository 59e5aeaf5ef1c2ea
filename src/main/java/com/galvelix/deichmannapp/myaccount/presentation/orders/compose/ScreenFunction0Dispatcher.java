/*
 * Wraps a captured Function0 so that one of seven screen-level helpers runs it, chosen by kind.
 * The helpers cover back handling, navigation and a store info click across the order details,
 * return items, return, return store and QR code screens.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import kotlin.jvm.functions.Function0;

public final class ScreenFunction0Dispatcher implements Function0 {
    public final int kind;
    public final Function0 action;

    public ScreenFunction0Dispatcher(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every helper receives the same action. Values above 5 or below 0 all go to
        // runStoreInfoClick, so a wrong kind runs the action through that path without failing.
        switch (this.kind) {
            case 0:
                return OrderDetailsScreenKt$OrderDetailsScreen$3.runAction(this.action);
            case 1:
                return OrderReturnItemsKt$OrderReturnItems$5.runOnBack(this.action);
            case 2:
                return OrderReturnItemsKt$OrderReturnItems$6.runNavigateAction(this.action);
            case 3:
                return OrderReturnKt$OrderReturnScreen$4.runBackAction(this.action);
            case 4:
                return OrderReturnStoreKt$OrderReturnStore$1.runOnBack(this.action);
            case 5:
                return ReturnQrCodeKt$ReturnQrCode$1.runOnBack(this.action);
            default:
                return OrderReturnKt.runStoreInfoClick(this.action);
        }
    }
}
