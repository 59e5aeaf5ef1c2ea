/*
 * Wraps an integer kind as a no-argument Kotlin function whose invoke returns one of four static
 * lambda results, taken from two singleton holder classes.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications.compose;

import kotlin.jvm.functions.Function0;

// Selects one of the notifications screen's composable singleton lambdas by kind.
public final class ComposableSingletonGetter implements Function0 {
    public final int kind;

    public ComposableSingletonGetter(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 use the first holder and kind 2 uses the second; any other value, negative
        // ones included, falls to the default branch.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$NotificationsScreenKt$1.invoke$lambda$0();
            case 1:
                return ComposableSingletons$NotificationsScreenKt$1.invoke$lambda$1();
            case 2:
                return ComposableSingletons$NotificationsScreenKt$2.invoke$lambda$0();
            default:
                return ComposableSingletons$NotificationsScreenKt$2.invoke$lambda$1();
        }
    }
}
