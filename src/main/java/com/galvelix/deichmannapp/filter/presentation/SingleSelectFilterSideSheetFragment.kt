/*
 * Shows a side sheet for editing one single-select filter, picked by the filter code in the
 * navigation arguments. The filter list comes from the shared FilterViewModel, and the matching
 * filter seeds a SingleSelectFilterViewModel local to this fragment, which holds the pending
 * selection. Option taps, the toolbar reset item and the save button all go through that local
 * model. Saving passes the resulting filter to the shared model and navigates up.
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
import com.galvelix.deichmannapp.databinding.SingleSelectFilterSideSheetBinding
import com.galvelix.occ.bridge.android.commerce.model.Filter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class SingleSelectFilterSideSheetFragment : Hilt_SingleSelectFilterSideSheetFragment() {
    private val args by navArgs<SingleSelectFilterSideSheetFragmentArgs>()
    /**
     * Scoped to the R.id.filter navigation graph, so an updated filter stays visible to other
     * destinations in that graph after this sheet closes.
     */
    private val filterViewModel by navGraphViewModels<FilterViewModel>(R.id.filter)
    private val singleSelectFilterViewModel by viewModels<SingleSelectFilterViewModel>()

    private val binding by viewBinding { view -> SingleSelectFilterSideSheetBinding.bind(view) }
    private val adapter = FilterOptionAdapter { option ->
        singleSelectFilterViewModel.updateSelection(
            option
        )
    }

    private fun observeOutputs() {
        val filterCode = args.filterCode
        // Gives null when no single-select filter has this id; the observer below then leaves
        // title and selection untouched.
        val filtersFlow = filterViewModel.filters.map { containers ->
            containers.filterIsInstance<Filter.SingleSelectFilter>().find { it.id == filterCode }
        }
        LifecycleFlowObserver.createdObserver(this, filtersFlow) { filter ->
            filter?.let {
                binding.filterOverlayToolbar.title = it.displayTitle
                // Runs on every emission, so each new filters list re-initialises the local
                // selection.
                singleSelectFilterViewModel.initWith(it)
            }
        }

        // If the menu has no delete item, findItem gives null and nothing changes.
        singleSelectFilterViewModel.resetFilterEnabled.observe(viewLifecycleOwner) { canReset ->
            binding.filterOverlayToolbar.menu.findItem(R.id.filter_menu_item_delete)
                ?.let { item ->
                    item.isEnabled = canReset
                }

        }
        singleSelectFilterViewModel.filterElements.observe(viewLifecycleOwner) { elements ->
            adapter.submitList(elements)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.single_select_filter_side_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            filterOverlayToolbar.setOnMenuItemClickListener {
                when (it?.itemId) {
                    R.id.filter_menu_item_delete -> {
                        singleSelectFilterViewModel.handleFilterReset()
                    }
                }
                // Returns true for every item, so each click counts as handled.
                true
            }

            filterOverlaySaveButton.setOnClickListener {
                singleSelectFilterViewModel.handleFilterApply { filter ->
                    filterViewModel.updateFilter(filter)
                    // Navigates up only inside the apply callback, after the shared model has
                    // received the filter.
                    this@SingleSelectFilterSideSheetFragment.findNavController()
                        .navigateUp()
                }
            }

            filterSingleSelectOverlayRecyclerView.adapter = adapter
        }

        // Called last, after the adapter is attached.
        observeOutputs()
    }
}
