/*
 * Turns one ScreenStateProvider into five navigation callbacks chosen by index. Index 0 goes to
 * client selection, 1 and 3 pop the back stack through two different helpers, and 2 and any other
 * index go to the language screen by separate routes.
 */
package com.galvelix.deichmannapp.maintenance;

import navigation.ScreenStateProvider;

import kotlin.jvm.functions.Function0;

// Runs one of several navigation steps on the given source, chosen by index.
public final class MaintenanceNavigationCallback implements Function0 {
    public final int index;
    /**
     * Every case receives this same provider, so one instance drives both forward and back
     * navigation.
     */
    public final ScreenStateProvider source;

    public MaintenanceNavigationCallback(ScreenStateProvider source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$1.navigateToClientSelection(this.source);
            case 1:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$2.popBackStack(this.source);
            case 2:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$3.navigateToLanguageScreen(this.source);
            case 3:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$3.popBackStackLanguage(this.source);
            default:
                return MaintenanceNavigationKt.navigateToLanguage(this.source);
        }
    }
}
