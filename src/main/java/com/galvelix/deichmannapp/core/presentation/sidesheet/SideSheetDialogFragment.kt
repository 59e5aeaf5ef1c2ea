/*
 * Dialog fragment whose dismiss calls first close the SideSheetDialog's drawer with animation and
 * only dismiss the fragment once the drawer reports it is closed. The state-loss choice is stored
 * between the request and that callback.
 */
package com.galvelix.deichmannapp.core.presentation.sidesheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager

open class SideSheetDialogFragment : AppCompatDialogFragment() {

    /**
     * Remembers which dismiss variant was requested until the drawer-closed callback runs.
     */
    private var dismissAllowStateLoss = false

    private fun doDismiss() {
        if (dismissAllowStateLoss) {
            // Goes straight to the superclass so the overridden dismiss methods, which would start
            // another close animation, are not called again.
            super.dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }

    private fun tryDismissWithAnimation(allowStateLoss: Boolean): Boolean {
        dismissAllowStateLoss = allowStateLoss

        val dialog = dialog
        // With no dialog yet or a different dialog type, the caller falls back to an immediate
        // dismiss.
        if (dialog is SideSheetDialog) {
            dialog.closeSheet(SideSheetClosedListener())
            return true
        }
        return false
    }

    @CallSuper
    override fun dismiss() {
        if (!tryDismissWithAnimation(false)) {
            super.dismiss()
        }
    }

    @CallSuper
    override fun dismissAllowingStateLoss() {
        if (!tryDismissWithAnimation(true)) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        SideSheetDialog(requireContext(), theme)

    /**
     * Without a tag argument, the fragment is shown under the fixed tag "sideSheet".
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String = TAG_SIDE_SHEET_DIALOG) {
        show(fragmentManager, tag)
    }

    inner class SideSheetClosedListener : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerClosed(drawerView: View) {
            doDismiss()
        }
    }

    companion object {
        private const val TAG_SIDE_SHEET_DIALOG = "sideSheet"
    }
}
