/*
 * Forwards a dialog button click to one of two static handlers on NotificationsFragment. It passes
 * along the fragment, the dialog and the clicked button value.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which fragment dialog handler this listener forwards to.
    public final int actionIndex;
    public final NotificationsFragment fragment;

    public DialogClickListener(NotificationsFragment notificationsFragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = notificationsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 picks the first handler. Any other value, such as 1 or -1, falls through to the
        // second handler.
        switch (this.actionIndex) {
            case 0:
                NotificationsFragment.onFirstDialogClick(this.fragment, dialogInterface, i);
                return;
            default:
                NotificationsFragment.onSecondDialogClick(this.fragment, dialogInterface, i);
                return;
        }
    }
}
