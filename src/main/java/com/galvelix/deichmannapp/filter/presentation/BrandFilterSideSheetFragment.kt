/*
 * Shows a side sheet for editing one multiselect filter, chosen by the filterCode navigation
 * argument from the filter list held in the graph-scoped FilterViewModel. A sheet-local
 * BrandFilterViewModel is seeded from that filter, then updated by option taps, search text and
 * reset. On save it hands a filter back to FilterViewModel and the sheet pops itself. The search
 * view stays hidden until the filter flow first emits.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.FilterSideSheetBinding
import com.galvelix.occ.bridge.android.commerce.model.Filter
import kotlinx.coroutines.flow.map

class BrandFilterSideSheetFragment : Hilt_BrandFilterSideSheetFragment() {
    private val args by navArgs<BrandFilterSideSheetFragmentArgs>()
    /**
     * Scoped to the filter navigation graph, so other destinations in that graph share this
     * instance and its filters.
     */
    private val filterViewModel: FilterViewModel by navGraphViewModels(R.id.filter)
    /**
     * Local to this sheet, so edits stay out of the shared filters until save.
     */
    private val brandsFilterViewModel: BrandFilterViewModel by viewModels()
    private val binding by viewBinding(FilterSideSheetBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.filter_side_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept hidden until the filter flow emits, so typing cannot reach handleSearchQuery before
        // initWith has had a chance to run.
        binding.filterOverlaySearchView.visibility = View.GONE

        binding.filterOverlayToolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.filter_menu_item_delete) {
                brandsFilterViewModel.handleFilterReset()
            }
            // Every menu item click is reported as handled, not only delete.
            true
        }
        binding.filterOverlaySaveButton.setOnClickListener {
            // The lambda runs only if the view model calls it; it pushes the edited filter to the
            // shared view model before closing the sheet.
            brandsFilterViewModel.handleFilterApply { filter ->
                filterViewModel.updateFilter(filter)
                findNavController().popBackStack()
            }
        }
        val adapter = FilterOptionAdapter { option ->
            brandsFilterViewModel.updateBrandSelection(option)
        }
        binding.filterOverlayRecyclerView.adapter = adapter

        val filterCode = args.filterCode
        // The map yields null when no multiselect filter has the id filterCode; the title and view
        // model are then left alone, but search still becomes visible.
        LifecycleFlowObserver.createdObserver(
            viewLifecycleOwner,
            filterViewModel.filters
                .map { filters -> filters.filterIsInstance<Filter.MultiselectFilter>().firstOrNull { it.id == filterCode } }
        ) { filter ->
            filter?.let {
                binding.filterOverlayToolbar.title = it.displayTitle
                // Called again on each emission of filters, not only the first.
                brandsFilterViewModel.initWith(it)
            }
            binding.filterOverlaySearchView.visibility = View.VISIBLE
            binding.filterOverlaySearchView.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false leaves submit to the search view's default handling;
                    // filtering runs on each text change instead.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    brandsFilterViewModel.handleSearchQuery(newText)
                    return true
                }
            })
        }

        // The lookup is null-checked, so nothing happens if the menu has no delete item.
        brandsFilterViewModel.resetFilterEnabled.observe(viewLifecycleOwner) { resetFilterEnabled ->
            binding.filterOverlayToolbar.menu.findItem(R.id.filter_menu_item_delete)?.isEnabled = resetFilterEnabled
        }

        brandsFilterViewModel.brandElements.observe(viewLifecycleOwner) { elements ->
            adapter.submitList(elements)
        }
    }
}
