package com.galvelix.deichmannapp.maintenance

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.compose
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.MaintenanceFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen sheet shown while the shop is under maintenance. It cannot be dismissed (no back, no
 * drag, no outside tap); it closes only when the maintenance navigation leaves it, e.g. after a
 * country switch.
 */
@AndroidEntryPoint
class MaintenanceFragment : Hilt_MaintenanceFragment(R.layout.maintenance_fragment) {

    private val binding by viewBinding { view -> MaintenanceFragmentBinding.bind(view) }
    /**
     * Scoped to this fragment, so the selection state ends when the sheet closes.
     */
    private val selectionViewModel: SelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops back-press and outside-tap dismissal; the key listener and the sheet behavior
        // cover the rest.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is null when the fragment is not shown as a dialog, and then neither listener
        // is set.
        dialog?.setOnShowListener(MaintenanceShowListener())
        dialog?.setOnKeyListener(MaintenanceKeyListener())
        binding.maintenanceContent.compose {
            MaintenanceNavigation(selectionViewModel = selectionViewModel, onBack = { navigateBack(this) })
        }
    }

    companion object {
        @JvmStatic
        fun navigateBack(fragment: MaintenanceFragment) {
            // navigateUp returns false when there is nothing to pop, and the sheet then stays.
            fragment.findNavController().navigateUp()
        }

        /** Swallows the back key, so the sheet stays while the maintenance lasts. */
        @JvmStatic
        fun handleDialogKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean =
            keyCode == KeyEvent.KEYCODE_BACK

        /** Opens the sheet fully and keeps it from being dragged away. */
        @JvmStatic
        fun onDialogShown(dialog: DialogInterface) {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                // Expanded first, then locked, so the sheet opens at full height and stays there;
                // other dialog types are skipped by the safe cast.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
    }
}
