/*
 * Adapts one of three NotificationsFragment onViewCreated callbacks to a Kotlin no-argument
 * function, chosen by actionIndex.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications;

import kotlin.jvm.functions.Function0;

public final class ViewCreatedAction implements Function0 {
    // Selects which onViewCreated callback this action forwards to.
    public final int actionIndex;
    public final NotificationsFragment fragment;

    public ViewCreatedAction(NotificationsFragment notificationsFragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = notificationsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 runs the first action, 1 the second, and any other value the third. The callback's
        // result is returned as the function's value.
        switch (this.actionIndex) {
            case 0:
                return NotificationsFragment$onViewCreated$1$1.onFirstAction(this.fragment);
            case 1:
                return NotificationsFragment$onViewCreated$1$1.onSecondAction(this.fragment);
            default:
                return NotificationsFragment$onViewCreated$1$1.onThirdAction(this.fragment);
        }
    }
}
