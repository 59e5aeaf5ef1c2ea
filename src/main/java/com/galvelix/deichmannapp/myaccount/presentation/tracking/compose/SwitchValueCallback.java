/*
 * Function1 adapter that unboxes its Boolean argument and passes it to a static switch handler
 * chosen by kind: 0 for the SwitchElementTopAligned handler, 1 for onFirstSwitchChanged, and any
 * other value for onSecondSwitchChanged.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking.compose;

import kotlin.jvm.functions.Function1;

public final class SwitchValueCallback implements Function1 {
    // Selects which lambda body runs.
    public final int kind;

    public SwitchValueCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Null or non-Boolean arguments throw here.
        boolean booleanValue = (Boolean) obj;
        switch (i) {
            case 0:
                return ComposableSingletons$SwitchElementTopAlignedKt$1.onCheckedChange(booleanValue);
            case 1:
                return TrackingSettingsScreenKt.onFirstSwitchChanged(booleanValue);
            default:
                return TrackingSettingsScreenKt.onSecondSwitchChanged(booleanValue);
        }
    }
}
