/*
 * Lets one class stand in for five no-argument lambdas. Indexes 0 and 1 give two empty actions, 2
 * a no-op action, 3 the client selection serializer and 4 MaintenanceNavigationKt.doNothing(); any
 * other index gives the maintenance screen serializer.
 */
package com.galvelix.deichmannapp.maintenance;

import kotlin.jvm.functions.Function0;

// Returns one of several fixed values, chosen by index.
public final class MaintenanceComposableProvider implements Function0 {
    /**
     * Fixed at construction; an index outside 0 to 4, including a negative one, reaches the
     * default case instead of failing.
     */
    public final int index;

    public MaintenanceComposableProvider(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ComposableSingletons$MaintenanceScreenKt$1.emptyAction();
            case 1:
                return ComposableSingletons$MaintenanceScreenKt$2.emptyAction();
            case 2:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$1.noOpAction();
            case 3:
                return ClientSelectionScreen.createSerializer();
            case 4:
                return MaintenanceNavigationKt.doNothing();
            default:
                return MaintenanceScreen.createSerializer();
        }
    }
}
