/*
 * Shows the legal texts accepted during registration as tabs, with one page per legal type. The
 * view model emits a sparse array keyed by tab title string resources, with the page types as
 * values. Each emission builds a new ViewPager2 adapter from that array and a new mediator that
 * names the tabs from the same array.
 */
package com.galvelix.deichmannapp.user.presentation

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.core.utils.configureFullWidthTabs
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.RegistrationLegalConsentInfoFragmentBinding
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.information.presentation.InformationFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationLegalConsentInfoFragment :
    Hilt_RegistrationLegalConsentInfoFragment(R.layout.registration_legal_consent_info_fragment) {

    private var tabLayoutMediator: TabLayoutMediator? = null
    private val binding by viewBinding { view -> RegistrationLegalConsentInfoFragmentBinding.bind(view) }
    private val viewModel: RegistrationLegalConsentInfoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.registrationLegalInfoToolbar
        setupToolbarNavigation(toolbar)
        // The non-null assertion throws if the live data ever emits null.
        viewModel.tabsData.observe(viewLifecycleOwner) { setUpViewPager(it!!) }
    }

    private fun setUpViewPager(linksTabs: SparseArray<LegalPageType>) {
        binding.registrationLegalInfoPager.adapter = LegalConsentPagerAdapter(this, linksTabs)
        // With swiping disabled, the page changes only when a tab is tapped.
        binding.registrationLegalInfoPager.isUserInputEnabled = false
        // A later emission replaces the adapter, so the old mediator is detached before a new one
        // is attached to the same views.
        tabLayoutMediator?.run { detach() }
        tabLayoutMediator = TabLayoutMediator(
            binding.registrationLegalInfoTabLayout,
            binding.registrationLegalInfoPager
        ) { tab, position ->
            // The array keys are the string resource ids of the tab titles
            tab.setText(linksTabs.keyAt(position))
        }.also { it.attach() }
        binding.registrationLegalInfoTabLayout.configureFullWidthTabs()
    }

    /**
     * Uses the host's child fragment manager and view lifecycle, so its pages follow the host's
     * view.
     */
    class LegalConsentPagerAdapter(
        parentFragment: Fragment,
        private val legalPageTabs: SparseArray<LegalPageType>
    ) : FragmentStateAdapter(
        parentFragment.childFragmentManager,
        parentFragment.viewLifecycleOwner.lifecycle
    ) {

        override fun getItemCount(): Int = legalPageTabs.size()

        override fun createFragment(position: Int): Fragment {
            // Position is an array index, matching keyAt(position) in the title callback, so each
            // tab shows its own page's title. The page hides its toolbar because the host shows
            // one.
            val legalPageType = legalPageTabs.valueAt(position)
            return InformationFragment().apply {
                arguments = bundleOf(
                    "legalPageType" to legalPageType,
                    "toolBarConfig" to ToolbarConfig(hideToolbar = true)
                )
            }
        }
    }
}
