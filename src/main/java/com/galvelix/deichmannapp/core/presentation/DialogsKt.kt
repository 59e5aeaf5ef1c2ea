/*
 * Builds and shows a dialog saying location permission was rejected, and returns the shown
 * AlertDialog so callers can dismiss it.
 */
package com.galvelix.deichmannapp.core.presentation

import android.app.Activity
import android.content.DialogInterface
import com.galvelix.deichmannapp.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.appcompat.app.AlertDialog

fun Activity.showLocationRejectedDialog(
    onNavigateToAppSettingsClicked: (() -> Unit)? = null,
    onCloseDialogClicked: (() -> Unit)? = null
): AlertDialog {
    return MaterialAlertDialogBuilder(this, 0).apply {
        setTitle(R.string.location_activation_permission_rejected_modal_title)
        // The subtitle string takes the company name as its format argument.
        setMessage(getString(
            R.string.location_activation_permission_rejected_modal_subtitle,
            getString(R.string.company_name)
        ))
        // A null callback gives a null listener, so the button still shows and only dismisses the
        // dialog.
        setPositiveButton(
            R.string.alert_button_settings,
            onNavigateToAppSettingsClicked?.let { onClick -> DialogInterface.OnClickListener { _, _ -> onClick() } }
        )
        setNegativeButton(
            R.string.alert_button_close,
            onCloseDialogClicked?.let { onClick -> DialogInterface.OnClickListener { _, _ -> onClick() } }
        )
    }.show()
}
