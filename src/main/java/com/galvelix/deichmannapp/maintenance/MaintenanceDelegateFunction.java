/*
 * Wraps one of three actions as a Function0 over a single captured target, whose required type
 * depends on index: a MaintenanceFragment for 0, a Function0 for 1 and a LanguageViewModel
 * otherwise.
 */
package com.galvelix.deichmannapp.maintenance;

import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel;

import kotlin.jvm.functions.Function0;

// Runs one of several actions on the given target, chosen by index.
public final class MaintenanceDelegateFunction implements Function0 {
    public final int index;
    public final Object target;

    public MaintenanceDelegateFunction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                MaintenanceFragment.navigateBack((MaintenanceFragment) this.target);
                // Case 0 returns Unit itself after navigateBack, whereas the other cases return
                // whatever their callee returns.
                return kotlin.Unit.INSTANCE;
            case 1:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$3.invokeBackAction((Function0) this.target);
            default:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$3.confirmLanguageSelection((LanguageViewModel) this.target);
        }
    }
}
