/*
 * Function1 adapter that unboxes a Boolean argument and forwards it, together with the stored
 * callback, to one of three static handlers chosen by kind. Kind 0 goes to the
 * SwitchElementTopAligned handler, 1 goes to invoke$lambda$0, and any other value goes to
 * invoke$lambda$1.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking.compose;

import kotlin.jvm.functions.Function1;

public final class BooleanFunctionCallback implements Function1 {
    // Selects which lambda body runs.
    public final int kind;
    public final Function1 callback;

    public BooleanFunctionCallback(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // A null argument throws on unboxing before any handler runs.
        boolean booleanValue = (Boolean) obj;
        switch (i) {
            case 0:
                return SwitchElementTopAlignedKt$SwitchElementTopAligned$3$2.invoke$lambda$6(this.callback, booleanValue);
            case 1:
                return TrackingSettingsScreenKt.invoke$lambda$0(this.callback, booleanValue);
            default:
                return TrackingSettingsScreenKt.invoke$lambda$1(this.callback, booleanValue);
        }
    }
}
