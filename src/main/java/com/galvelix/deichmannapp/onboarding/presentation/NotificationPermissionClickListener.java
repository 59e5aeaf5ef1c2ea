/*
 * Routes a click from the notification permission screen to one of three static handlers on
 * OnboardingNotificationPermissionFragment, giving each the stored fragment and the clicked view.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import android.view.View;

/** Forwards a click to the notification permission fragment handler chosen by the selector. */
public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final int selector;

    public final OnboardingNotificationPermissionFragment fragment;

    public NotificationPermissionClickListener(OnboardingNotificationPermissionFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        OnboardingNotificationPermissionFragment fragment = this.fragment;
        // Selector 0 calls onBackClicked and 1 calls onAllowClicked. Any other value, such as 2 or
        // -1, falls through to onNextStepClicked.
        switch (selector) {
            case 0:
                OnboardingNotificationPermissionFragment.onBackClicked(fragment, view);
                return;
            case 1:
                OnboardingNotificationPermissionFragment.onAllowClicked(fragment, view);
                return;
            default:
                OnboardingNotificationPermissionFragment.onNextStepClicked(fragment, view);
                return;
        }
    }
}
