/*
 * Handles a button press in a DialogInterface by calling one of two static settings handlers on
 * OnboardingNotificationPermissionFragment. It forwards the stored fragment, the dialog and the
 * which index unchanged.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import android.content.DialogInterface;

/** Forwards a dialog button click to the notification permission fragment handler chosen by the selector. */
public final class NotificationPermissionDialogListener implements DialogInterface.OnClickListener {
    public final int selector;

    public final OnboardingNotificationPermissionFragment fragment;

    public NotificationPermissionDialogListener(OnboardingNotificationPermissionFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only selector 0 reaches the denied-dialog handler; every other value, 1 or otherwise,
        // goes to the granted-dialog handler.
        switch (this.selector) {
            case 0:
                OnboardingNotificationPermissionFragment.onDeniedDialogSettingsClicked(this.fragment, dialogInterface, which);
                return;
            default:
                OnboardingNotificationPermissionFragment.onGrantedDialogSettingsClicked(this.fragment, dialogInterface, which);
                return;
        }
    }
}
