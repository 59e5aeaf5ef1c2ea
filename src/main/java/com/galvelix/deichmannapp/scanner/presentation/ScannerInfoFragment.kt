/*
 * Displays a help screen with three static information pages (barcode, product number, article
 * number) in a swipeable pager and a tab strip that follows it, plus a toolbar whose navigation
 * icon goes back up. onViewCreated wires the toolbar, then setupViewPager builds the adapter and
 * the tab mediator. The mediator lives in a field so onDestroyView can detach and drop it when the
 * view goes away.
 */
package com.galvelix.deichmannapp.scanner.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.staticcontent.StaticContentAdapter
import com.galvelix.deichmannapp.core.utils.configureFullWidthTabs
import com.galvelix.deichmannapp.core.utils.setAccessibilityContentDescription
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ScannerInfoFragmentBinding
import com.galvelix.deichmannapp.scanner.presentation.model.ScannerInfoPage
import com.google.android.material.tabs.TabLayoutMediator

class ScannerInfoFragment : Hilt_ScannerInfoFragment(R.layout.scanner_info_fragment) {

    private var tabLayoutMediator: TabLayoutMediator? = null
    private val binding by viewBinding { view -> ScannerInfoFragmentBinding.bind(view) }

    private fun setupViewPager() {
        val pages = listOf(
            ScannerInfoPage.Barcode,
            ScannerInfoPage.ProductNumber,
            ScannerInfoPage.ArticleNumber,
        )
        binding.scannerInformationViewPager.apply {
            adapter = StaticContentAdapter(this@ScannerInfoFragment, pages.map(ScannerInfoPage::layoutRes))
        }
        // Detach any earlier mediator before replacing it, so only one mediator links this tab
        // layout and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.scannerInformationTabLayout,
            binding.scannerInformationViewPager
        ) { tab, position ->
            tab.setText(pages[position].titleRes)
            // Tabs index the same list the adapter was built from, so tab and page order match;
            // position 1 gets ProductNumber's title and hint.
            tab.setAccessibilityContentDescription(pages[position].name, pages[position].tabAccessibilityHintRes)
        }.also(TabLayoutMediator::attach)
        binding.scannerInformationTabLayout.configureFullWidthTabs()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the mediator must be detached and released here
        // rather than left holding the old tab layout and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scannerInformationToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        setupViewPager()
    }
}
