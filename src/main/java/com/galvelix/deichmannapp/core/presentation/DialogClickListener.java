/*
 * Forwards a dialog button click to one of two static DialogsKt handlers, along with the stored
 * Function0 callback, the dialog and the pressed button index; whether and when the callback runs
 * is up to the handler.
 */
package com.galvelix.deichmannapp.core.presentation;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

// Shared dialog button listener; kind selects which DialogsKt handler runs.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public DialogClickListener(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                DialogsKt.showNotificationInformationDialog$lambda$1(this.callback, dialog, which);
                return;
            // Any kind other than 0 reaches the second handler.
            default:
                DialogsKt.showNotificationInformationDialog$lambda$2(this.callback, dialog, which);
                return;
        }
    }
}
