/*
 * Shows two static onboarding pages in a pager with a dot indicator and a button that ends
 * onboarding. onViewCreated sets up the toolbar and pager, then the button. The tab mediator is
 * kept in a field so onDestroyView can detach and drop it. The ViewModel is scoped to the scanner
 * navigation graph, so the button's request reaches the screen returned to by navigating up.
 */
package com.galvelix.deichmannapp.scanner.presentation

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.staticcontent.StaticContentAdapter
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ScannerOnboardingFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator

class ScannerOnboardingFragment : Hilt_ScannerOnboardingFragment(R.layout.scanner_onboarding_fragment) {

    private var tabLayoutMediator: TabLayoutMediator? = null
    private val binding by viewBinding { view -> ScannerOnboardingFragmentBinding.bind(view) }
    /**
     * Scoped to the R.id.scanner graph, so any destination in that graph requesting it this way
     * gets the same instance.
     */
    private val scannerViewModel: ScannerViewModel by hiltNavGraphViewModels(R.id.scanner)

    private fun setupViewPager() {
        val pages = listOf(
            R.layout.scanner_onboarding_1_fragment,
            R.layout.scanner_onboarding_2_fragment,
        )
        binding.scannerOnboardingViewPager.apply {
            adapter = StaticContentAdapter(this@ScannerOnboardingFragment, pages)
        }
        // Drop an earlier mediator first so only one links the indicator and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.scannerOnboardingDotIndicatorLayout,
            binding.scannerOnboardingViewPager,
            // There are no texts for bullets in the tabs
            { _, _ -> }
        ).also(TabLayoutMediator::attach)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the mediator is released here.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarNavigation(binding.scannerOnboardingToolbar)
        setupViewPager()
        binding.scannerOnboardingButton.setOnClickListener {
            // Report the request on the graph-scoped ViewModel before leaving, so the destination
            // shown after navigateUp can act on it.
            scannerViewModel.onScannerRequested()
            findNavController().navigateUp()
        }
    }
}
