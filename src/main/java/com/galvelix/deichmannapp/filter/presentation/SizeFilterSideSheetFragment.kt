/*
 * Shows a side sheet for choosing sizes, with one ViewPager page per size system and tabs when
 * there is more than one. The filter list comes from a FilterViewModel shared across the filter
 * navigation graph, and the matching SizeFilterGroup seeds a SizeFilterViewModel scoped to this
 * fragment. That view model's LiveData builds the pager and enables the reset menu item. Applying
 * passes the resulting FilterContainer back to the shared view model and navigates up, while the
 * tab mediator lives in a field so it can be detached when the view is destroyed or the pager is
 * rebuilt.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.configureFullWidthTabs
import com.galvelix.deichmannapp.core.utils.setAccessibilityContentDescription
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.SizeFilterSideSheetBinding
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer
import com.galvelix.occ.bridge.android.commerce.model.SizeFilterGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class SizeFilterSideSheetFragment : Hilt_SizeFilterSideSheetFragment() {

    /**
     * Scoped to the R.id.filter navigation graph, so the filter list and any update made here are
     * shared with the other screens in that graph.
     */
    private val filterViewModel by navGraphViewModels<FilterViewModel>(R.id.filter)
    /**
     * Scoped to this fragment alone; it holds the working size selection until apply.
     */
    private val sizeFilterViewModel by viewModels<SizeFilterViewModel>()

    private val binding by viewBinding(SizeFilterSideSheetBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.size_filter_side_sheet, container, false)
    }

    override fun onDestroyView() {
        // The mediator is bound to views that are being destroyed, so it is detached here.
        // Clearing the field stops the later detach call in setupViewPager from reaching a stale
        // instance.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filterOverlayToolbar.title = getString(R.string.filter_overview_sizes_title)
        binding.filterOverlayToolbar.setOnMenuItemClickListener(::onToolbarMenuItemClick)
        binding.filterOverlaySaveButton.setOnClickListener(::onApplyClicked)

        val viewLifecycleOwner = viewLifecycleOwner
        // Picks the first size filter group that is not a filter with a filter code
        LifecycleFlowObserver.createdObserver(
            viewLifecycleOwner,
            filterViewModel.filters.map { it.filterIsInstance<SizeFilterGroup>().firstOrNull { it !is Filter || it.id == null } }) {
            it?.let {
                sizeFilterViewModel.initWith(it)
            }
        }

        sizeFilterViewModel.filter.observe(viewLifecycleOwner, ::onSizeFilterGroupLoaded)
        sizeFilterViewModel.resetFilterEnabled.observe(viewLifecycleOwner, ::onResetEnabledChanged)
    }

    private fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter_menu_item_delete) {
            sizeFilterViewModel.handleFilterReset()
        }

        // Returns true for every item, so each click counts as handled even when it is not the
        // delete item.
        return true
    }

    private fun onApplyClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Navigation happens only when the view model calls back with a container, not directly on
        // the click.
        sizeFilterViewModel.handleFilterApply(::applyFilterAndNavigateBack)
    }

    fun applyFilterAndNavigateBack(filterContainer: FilterContainer) {
        filterViewModel.updateFilter(filterContainer)
        findNavController().navigateUp()
    }

    fun onSizeFilterGroupLoaded(sizeFilter: SizeFilterGroup) {
        // Only the first loaded group builds the pager; later emissions leave the existing adapter
        // and its pages as they are.
        if (binding.filterOverlaySizesViewPager.adapter == null) {
            setSizeFilter(sizeFilter)
        }
    }

    fun onResetEnabledChanged(enabled: Boolean) {
        // If the menu has no delete item, findItem returns null and nothing changes.
        binding.filterOverlayToolbar.menu.findItem(R.id.filter_menu_item_delete)
            ?.let { it.isEnabled = enabled }
    }

    private fun setSizeFilter(filter: SizeFilterGroup) {
        setupViewPager(filter.filterGroups)
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun setupViewPager(filterSystems: List<Filter.MultiselectFilter>) {
        binding.filterOverlaySizesViewPager.adapter = SizeSystemAdapter(this, filterSystems)
        // Any earlier mediator is detached first. In the single-system branch the field still
        // points to that detached instance.
        tabLayoutMediator?.detach()
        // With zero or one size system there is nothing to switch between. For example, a group
        // with one system shows a single page with the tab strip hidden and no mediator.
        if (filterSystems.size <= 1) {
            binding.filterOverlaySizesTabLayout.visibility = View.GONE
        } else {
            binding.filterOverlaySizesTabLayout.visibility = View.VISIBLE
            // Each tab takes its title and accessibility description from the displayTitle of the
            // system at the same position as its page.
            tabLayoutMediator = TabLayoutMediator(
                binding.filterOverlaySizesTabLayout,
                binding.filterOverlaySizesViewPager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = filterSystems[position].displayTitle
                tab.setAccessibilityContentDescription(
                    filterSystems[position].displayTitle,
                    R.string.filter_sizes_accessibility_hint_size_system_selector
                )
            }.also {
                it.attach()
            }

            binding.filterOverlaySizesTabLayout.configureFullWidthTabs()
        }
    }
}
