/*
 * Zero-argument lambda that wraps one callback and, when invoked, hands it to the
 * sticky-bottom-button click handler (kind 0) or the switch checked-change handler, returning that
 * handler's result.
 */
package com.galvelix.deichmannapp.core.presentation.compose;

import kotlin.jvm.functions.Function0;

public final class ButtonOrSwitchSupplier implements Function0 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final Function0 action;

    public ButtonOrSwitchSupplier(int i, Function0 function) {
        this.kind = i;
        this.action = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                return ButtonsKt$StickyBottomButton$2.invokeOnClick(function0);
            // Every kind other than 0 lands here, so an unexpected value still goes to the switch
            // handler.
            default:
                return SwitchElementKt.invokeCheckedChangeCallback(function0);
        }
    }
}
