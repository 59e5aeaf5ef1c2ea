package com.galvelix.deichmannapp.core.presentation.sidesheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.drawerlayout.widget.DrawerLayout
import com.galvelix.deichmannapp.databinding.SideSheetDialogBinding

/**
 * A dialog whose content slides in from the end edge as a drawer ([SideSheetDialogBinding]).
 * Closing the drawer by swipe or a tap on the scrim cancels the dialog; [closeSheet] slides it out
 * first and lets the caller dismiss once it is closed.
 */
class SideSheetDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {

    private val binding = SideSheetDialogBinding.inflate(LayoutInflater.from(context))
    private var closingByRequest = false

    init {
        // Goes to super because this class's setContentView overloads put views into the sheet
        // container instead of the window.
        super.setContentView(binding.root)
        window?.apply {
            // The window must fill the screen so the drawer and its scrim can span it.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Transparent, so only the drawer and its scrim are seen and not the dialog's own
            // background.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        (binding.sideSheetContainer.layoutParams as DrawerLayout.LayoutParams).gravity = Gravity.END
        binding.sideSheetLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                // Any close not started by closeSheet, such as a swipe, a scrim tap or back,
                // cancels the dialog.
                if (!closingByRequest) cancel()
            }
        })
    }

    /**
     * Inflated against the container for its layout params but not attached, then added by the
     * overload below.
     */
    override fun setContentView(layoutResID: Int) {
        setContentView(LayoutInflater.from(context).inflate(layoutResID, binding.sideSheetContainer, false))
    }

    override fun setContentView(view: View) {
        // Replaces rather than adds, so the sheet always holds a single content view.
        binding.sideSheetContainer.removeAllViews()
        binding.sideSheetContainer.addView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        binding.sideSheetContainer.removeAllViews()
        binding.sideSheetContainer.addView(view, params)
    }

    override fun onStart() {
        super.onStart()
        // Posted so the drawer opens once the views are attached; every start reopens it and
        // clears a close left from before.
        binding.sideSheetLayout.post { resetSideSheet(this) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back slides the sheet out, and the drawer listener then cancels the dialog.
        if (isShowing) binding.sideSheetLayout.closeDrawer(Gravity.END) else super.onBackPressed()
    }

    /** Slides the sheet out; [listener] hears when it is closed. */
    fun closeSheet(listener: DrawerLayout.DrawerListener) {
        // Must be set before closeDrawer, or the close listener would cancel the dialog instead of
        // leaving the dismiss to the caller.
        closingByRequest = true
        binding.sideSheetLayout.addDrawerListener(listener)
        binding.sideSheetLayout.closeDrawer(Gravity.END)
    }

    companion object {
        /** Brings the sheet back to its shown state: open, no close pending. */
        @JvmStatic
        fun resetSideSheet(dialog: SideSheetDialog) {
            dialog.closingByRequest = false
            dialog.binding.sideSheetLayout.openDrawer(Gravity.END)
        }
    }
}
