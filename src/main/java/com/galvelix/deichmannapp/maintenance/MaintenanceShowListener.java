/*
 * Forwards the dialog's show event to MaintenanceFragment.onDialogShown with the same
 * DialogInterface; it holds no state.
 */
package com.galvelix.deichmannapp.maintenance;

import android.content.DialogInterface;

public final class MaintenanceShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        MaintenanceFragment.onDialogShown(dialogInterface);
    }
}
