/*
 * Shows the options of one multiselect filter in a side sheet and lets the user change them before
 * applying. The filter view model shared across the filter navigation graph is narrowed to the
 * filter whose id matches the navigation argument. Each non-null match seeds the sheet's own view
 * model, whose element list and reset flag drive the adapter and the delete menu item. Save hands
 * the edited filter back to the shared model and leaves the sheet.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.FilterSideSheetBinding
import com.galvelix.occ.bridge.android.commerce.model.Filter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class MultiselectFilterSideSheetFragment : Hilt_MultiselectFilterSideSheetFragment() {

    private val args: MultiselectFilterSideSheetFragmentArgs by navArgs()
    /**
     * Scoped to the R.id.filter graph, so other screens in that graph see the same instance and
     * the update made on save.
     */
    private val filterViewModel: FilterViewModel by navGraphViewModels(R.id.filter)
    /**
     * Scoped to this fragment, so selections made here are dropped if the sheet is left without
     * saving.
     */
    private val sheetViewModel: MultiselectFilterViewModel by viewModels()
    private val binding: FilterSideSheetBinding by viewBinding { view -> FilterSideSheetBinding.bind(view) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.filter_side_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filterOverlayToolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.filter_menu_item_delete) {
                sheetViewModel.handleFilterReset()
            }
            // Every menu item click is reported as handled, not only the delete item.
            true
        }

        binding.filterOverlaySaveButton.setOnClickListener {
            sheetViewModel.handleFilterApply { filter ->
                filterViewModel.updateFilter(filter)
                // The sheet closes only once the sheet model passes a filter to this callback.
                findNavController().popBackStack()
            }
        }
        val adapter = FilterOptionAdapter { filterElement ->
            sheetViewModel.updateSelection(filterElement)
        }
        binding.filterOverlayRecyclerView.adapter = adapter

        args.filterCode.let { filterCode ->
            // The first multiselect filter whose id matches the code passed in the navigation args
            val selectedFilter = filterViewModel.filters.map { containers ->
                containers
                    .firstOrNull { it is Filter.MultiselectFilter && it.id == filterCode }
                    ?.let { it as Filter.MultiselectFilter }
            }
            // When no multiselect filter matches, null arrives here: the title is cleared and the
            // sheet model is left uninitialised.
            LifecycleFlowObserver.createdObserver(viewLifecycleOwner, selectedFilter) {
                binding.filterOverlayToolbar.title = it?.displayTitle
                it?.let {
                    sheetViewModel.initWith(it)
                }
            }
            sheetViewModel.resetFilterEnabled.observe(viewLifecycleOwner) {
                // If the menu has no delete item, the flag is ignored.
                binding.filterOverlayToolbar.menu.findItem(R.id.filter_menu_item_delete)?.isEnabled = it
            }
            sheetViewModel.filterElements.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }
    }
}
