/*
 * Forwards dialog key events to MaintenanceFragment.handleDialogKey. Its boolean result tells the
 * dialog whether the key was consumed; true stops default handling.
 */
package com.galvelix.deichmannapp.maintenance;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class MaintenanceKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return MaintenanceFragment.handleDialogKey(dialogInterface, keyCode, keyEvent);
    }
}
