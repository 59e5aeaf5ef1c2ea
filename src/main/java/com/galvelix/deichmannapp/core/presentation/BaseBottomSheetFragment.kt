/*
 * Base for bottom-sheet dialogs whose content comes from a layout resource passed to the
 * constructor. onCreate applies the rounded sheet style, and onCreateView inflates the layout
 * without attaching it. onViewCreated installs a show listener that expands the sheet when the
 * config asks for full screen. observeInViewLifecycle lets subclasses collect flows only while the
 * view lifecycle is at least in a given state.
 */
package com.galvelix.deichmannapp.core.presentation

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvelix.deichmannapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseBottomSheetFragment(@LayoutRes val contentLayoutResId: Int) :
    BottomSheetDialogFragment() {

    private val bottomSheetConfig = BottomSheetConfig(showInFullScreen = true)

    /**
     * Runs in the view lifecycle scope, so collection is cancelled when the view is destroyed.
     * flowWithLifecycle stops collecting below minActiveState (STARTED by default) and restarts
     * the upstream flow when that state is reached again.
     */
    inline fun <T> Flow<T>.observeInViewLifecycle(
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        crossinline action: (T) -> Unit
    ) = viewLifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState)
            .collect { action(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, so it is applied here in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(contentLayoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (bottomSheetConfig.showInFullScreen) dialog?.setOnShowListener {
            val bottomSheet = it as BottomSheetDialog
            val behavior = bottomSheet.behavior
            if (bottomSheetConfig.preventStopInTheMiddleOfTheScreen) {
                // A peek height equal to the full screen height leaves no half-open resting
                // position for the sheet.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
