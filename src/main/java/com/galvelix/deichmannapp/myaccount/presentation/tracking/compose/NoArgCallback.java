/*
 * Function0 adapter with no captured state that forwards to one of three static click handlers by
 * kind: 0, 1, or any other value for onSecondClick.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking.compose;

import kotlin.jvm.functions.Function0;

public final class NoArgCallback implements Function0 {
    // Selects which lambda body runs.
    public final int kind;

    public NoArgCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$TrackingSettingsScreenKt$1.onClick();
            case 1:
                return TrackingSettingsScreenKt.onFirstClick();
            default:
                return TrackingSettingsScreenKt.onSecondClick();
        }
    }
}
