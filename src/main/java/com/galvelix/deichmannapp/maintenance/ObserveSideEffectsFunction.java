/*
 * Wraps one of two actions on a shared Compose MutableState as a no-argument Kotlin function.
 * Index 0 picks the first action and any other index picks the second, and each call passes the
 * captured state along.
 */
package com.galvelix.deichmannapp.maintenance;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ObserveSideEffectsFunction implements Function0 {
    public final int index;
    public final MutableState state;

    public ObserveSideEffectsFunction(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MaintenanceNavigationKt$ObserveSideEffects$2$1$1.hideClientSwitchDialog(this.state);
            default:
                return MaintenanceNavigationKt.dismissDialog(this.state);
        }
    }
}
