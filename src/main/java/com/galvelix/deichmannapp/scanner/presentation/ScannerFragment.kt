/*
 * Hosts the scanner screen. It sets up the toolbar and turns routes from the shared
 * ScannerViewModel into navigation. It also shows either the barcode reader or the manual barcode
 * input as a child page. System routes run their own action with the context, scanner routes map
 * to ScannerDirections, and any other route is only logged. Product load state turns the info menu
 * item on and off, and its clicks go back to the view model.
 */
package com.galvelix.deichmannapp.scanner.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.ScannerDirections
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ScannerFragmentBinding
import com.galvelix.deichmannapp.scanner.presentation.model.ScannerPage
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ScannerFragment : Hilt_ScannerFragment(R.layout.scanner_fragment) {

    private val binding by viewBinding { view -> ScannerFragmentBinding.bind(view) }

    /**
     * hiltNavGraphViewModels scopes this instance to the navigation graph with id scanner, so
     * destinations inside that graph share one view model.
     */
    private val scannerViewModel by hiltNavGraphViewModels<ScannerViewModel>(R.id.scanner)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setExtraInsets()
        setupToolbarNavigation(binding.scannerToolbar)

        val context = requireContext()
        // Routes are collected only while the view lifecycle is started. peekContent only picks
        // the branch. A route is acted on only when tryHandling returns it, and it is skipped when
        // the result is null.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, scannerViewModel.navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)

                is ScannerRoute ->
                    (event.tryHandling() as ScannerRoute?)?.let { scannerRoute ->
                        when (scannerRoute) {
                            is ScannerRoute.Info ->
                                findNavController().navigate(ScannerDirections.actionScannerToScannerInfo())

                            is ScannerRoute.Onboarding ->
                                findNavController().navigate(ScannerDirections.actionScannerToScannerOnboarding())

                            is ScannerRoute.ProductDetail ->
                                findNavController().navigate(
                                    ScannerDirections.actionScannerToScanProductDetail(scannerRoute.colorVariantCode),
                                )
                        }
                    }

                else -> Timber.w("Unhandled route: $route")
            }
        }
        scannerViewModel.initScannerState()

        scannerViewModel.productLoadState.observe(viewLifecycleOwner) { productLoadState ->
            binding.scannerToolbar.menu?.findItem(R.id.scanner_info)?.isEnabled = !productLoadState.isLoading
        }
        scannerViewModel.scannerPage.observe(viewLifecycleOwner, ::showScannerPage)

        binding.scannerToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.scanner_info -> {
                    scannerViewModel.handleScannerInfoClick()
                    true
                }

                else -> false
            }
        }
    }

    private fun showScannerPage(page: ScannerPage) {
        // Committing after the state is saved would throw an IllegalStateException. The page is
        // skipped instead and shows only when scannerPage emits again.
        if (childFragmentManager.isStateSaved) return

        // If a fragment with this page's tag already exists, nothing is replaced. Emitting the
        // same page again keeps the current child and its state.
        if (childFragmentManager.findFragmentByTag(page.tag) == null) {
            val fragment =
                when (page) {
                    ScannerPage.BarcodeReader -> BarcodeReaderFragment()
                    ScannerPage.BarcodeInput -> BarcodeInputFragment()
                }

            childFragmentManager.commit {
                replace(R.id.scanner_content_view, fragment, page.tag)
            }
        }
    }
}
