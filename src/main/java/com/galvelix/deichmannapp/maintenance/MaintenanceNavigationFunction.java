/*
 * Wraps one of three static callbacks that each take a ClientViewModel as a no-argument Kotlin
 * function, so one class can be passed wherever a Function0 is expected. The constructor's index
 * fixes which callback runs, and each invoke call forwards the captured view model to it and
 * returns its result.
 */
package com.galvelix.deichmannapp.maintenance;

import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel;

import kotlin.jvm.functions.Function0;

public final class MaintenanceNavigationFunction implements Function0 {
    /**
     * Only 0 and 1 have their own branch; any other value, including negatives, reaches the
     * default branch.
     */
    public final int index;
    public final ClientViewModel viewModel;

    public MaintenanceNavigationFunction(ClientViewModel clientViewModel, int index) {
        this.index = index;
        this.viewModel = clientViewModel;
    }

    // The index selects which navigation callback this instance stands for.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$2.showClientSwitchDialog(this.viewModel);
            case 1:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$3.confirmClientSelected(this.viewModel);
            default:
                return MaintenanceNavigationKt.selectClientConfirmed(this.viewModel);
        }
    }
}
