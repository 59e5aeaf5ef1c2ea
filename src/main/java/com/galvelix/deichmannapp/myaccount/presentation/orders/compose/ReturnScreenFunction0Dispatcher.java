package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * Selection actions on one MutableState. Kind 1 and any kind above it both select postal, but through
 * different classes.
 */
public final class ReturnScreenFunction0Dispatcher implements Function0 {
    public final MutableState kSel;
    public final int kind;

    public ReturnScreenFunction0Dispatcher(MutableState kSel, int kind) {
        this.kind = kind;
        this.kSel = kSel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OrderReturnKt$OrderReturnScreen$5.selectStore(this.kSel);
            case 1:
                return OrderReturnKt$OrderReturnScreen$5.selectPostal(this.kSel);
            default:
                return OrderReturnKt$OrderReturnScreen$5$1$1$3$1$1.selectPostal(this.kSel);
        }
    }
}
