/*
 * Lets the user type a barcode or product id, or open the camera scanner, and passes the id to
 * ScannerViewModel for lookup. The typed text is kept, trimmed, in BarcodeInputViewModel, so it
 * survives recreation. Every search path submits that stored value, not the live field text.
 * ScannerViewModel's load state locks the controls while a lookup runs. A failed lookup clears the
 * input, refocuses the field and shows an error snackbar.
 */
package com.galvelix.deichmannapp.scanner.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.CustomSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.utils.concatStrings
import com.galvelix.deichmannapp.core.utils.enable
import com.galvelix.deichmannapp.core.utils.focusAndShowKeyboard
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.hideKeyboard
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.BarcodeInputFragmentBinding
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BarcodeInputFragment : Hilt_BarcodeInputFragment(R.layout.barcode_input_fragment) {

    private val binding by viewBinding { view -> BarcodeInputFragmentBinding.bind(view) }
    /**
     * Scoped to the parent fragment, so the stored input outlives this fragment's view and lives
     * in the parent's store.
     */
    private val barcodeInputViewModel by viewModels<BarcodeInputViewModel>(
        { requireParentFragment() }
    )
    /**
     * Scoped to the scanner navigation graph, so every destination in that graph shares the same
     * lookup state.
     */
    private val scannerViewModel by hiltNavGraphViewModels<ScannerViewModel>(R.id.scanner)

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to this screen reopens the keyboard on the field.
        focusBarcodeInputField()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.barcodeSearchInputView) {
            // Restore the last entered input
            setQuery(barcodeInputViewModel.savedInputState, false)
            // The search icon submits the stored text, so the icon, the keyboard action and the
            // search button all send the same trimmed value.
            setOnSearchClickListener {
                scannerViewModel.onProductIdReceived(ProductIdentifier.Any(barcodeInputViewModel.savedInputState))
            }
            setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // The query argument is not used, because onQueryTextChange has already
                        // stored the trimmed text.
                        scannerViewModel.onProductIdReceived(ProductIdentifier.Any(barcodeInputViewModel.savedInputState))

                        return true
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // A null becomes empty and outer whitespace is dropped, so " 4061234 " is
                        // stored as "4061234".
                        barcodeInputViewModel.savedInputState = newText.orEmpty().trim()

                        return true
                    }
                }
            )
        }

        with(binding.scannerReaderButton) {
            setOnClickListener { scannerViewModel.onScannerRequested() }
        }

        with(binding.scannerSearchButton) {
            setOnClickListener {
                scannerViewModel.onProductIdReceived(ProductIdentifier.Any(barcodeInputViewModel.savedInputState))
            }
        }

        with(scannerViewModel) {
            productLoadState.observe(viewLifecycleOwner) { showLoading(it.isLoading) }
            productLoadFailures.observe(viewLifecycleOwner) {
                // peekContent checks the type first, and the block below runs only when
                // tryHandling returns a non-null failure.
                if (it.peekContent() is Failure) {
                    it.tryHandling()?.let { failure ->
                        focusBarcodeInputField()
                        // Clears the stored input and the visible field text after a failed
                        // lookup.
                        barcodeInputViewModel.resetInput()
                        // Passing false avoids a submit. The listener's onQueryTextChange then
                        // stores "", which matches the key that resetInput just removed.
                        binding.barcodeSearchInputView.setQuery("", false)
                        showError(failure)
                    }
                }
            }
        }
    }

    private fun focusBarcodeInputField() {
        binding.barcodeSearchInputView.focusAndShowKeyboard()
    }

    private fun showLoading(isLoading: Boolean) {
        with(binding.scannerSearchButton) {
            setLoading(isLoading)
            // The button, the scanner button and the field are all disabled while loading, so no
            // second lookup or scanner request can start mid-load.
            isEnabled = !isLoading
        }

        with(binding.scannerReaderButton) {
            isEnabled = !isLoading
        }

        with(binding.barcodeSearchInputView) {
            enable(!isLoading)

            if (isLoading) {
                hideKeyboard()
            }
        }
    }

    private fun showError(failure: Failure) {
        // The result replaces the held snackbar, so the next error can dismiss or replace it.
        snackbar = if (failure is Failure.NetworkConnection) {
            binding.root.showErrorSnackbar(
                previousSnackbar = snackbar,
                failure = failure,
                anchorView = binding.scannerStickyContainer
            )
        } else {
            val root: View = binding.root
            val type = SnackbarType.Error
            val message = resources.concatStrings(
                R.string.scanner_error_alert_toast_message_title,
                R.string.scanner_error_alert_toast_message_subtitle,
            )
            val anchorView = binding.scannerStickyContainer
            // Dismissing first keeps an older snackbar from staying under the new one.
            snackbar?.dismiss()
            CustomSnackbar.make(ContextThemeWrapper(root.context, type.overlayTheme), root, message, 10000).apply {
                view.setBackgroundResource(type.backgroundRes)
                // Anchoring places the snackbar above the sticky container instead of over it.
                setAnchorView(anchorView)
                setActionTextColor(context.getThemeColor(type.actionColorAttr))
                show()
            }
        }
    }
}
