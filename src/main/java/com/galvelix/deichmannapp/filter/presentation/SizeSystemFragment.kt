/*
 * Lists the options of one size system inside a parent fragment and shares that parent's
 * SizeFilterViewModel. On view creation it connects the RecyclerView to a FilterOptionAdapter and
 * observes the filter for its size-system id. Each emitted filter that has options is mapped to
 * list items and submitted. A tapped option goes back to the view model together with that id.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.SizeSystemFragmentBinding
import com.galvelix.deichmannapp.filter.presentation.model.FilterOptionListElement
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.FilterOption
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SizeSystemFragment : Hilt_SizeSystemFragment(R.layout.size_system_fragment) {

    /**
     * Owned by the parent fragment, so every child fragment under the same parent reaches the same
     * view model and its selection state.
     */
    private val viewModel: SizeFilterViewModel by viewModels(::requireParentFragment)
    private val binding by viewBinding { view -> SizeSystemFragmentBinding.bind(view) }
    /**
     * Read lazily on first use. A missing key gives an empty string, while a fragment built
     * without arguments throws in requireArguments, so instances should come from newInstance.
     */
    private val sizeSystemId: String by lazy(::readSizeSystemId)
    private val multiselectFilterAdapter = FilterOptionAdapter(::onFilterOptionSelected)

    private fun readSizeSystemId(): String =
        requireArguments().getString(ARG_SIZE_SYSTEM_ID).orEmpty()

    private fun handleFilterLoaded(filter: Filter.MultiselectFilter?) {
        // A null filter or an empty option list leaves the previous list on screen rather than
        // clearing it.
        if (filter?.filterOptions?.isNotEmpty() == true) {
            setupSizesList(filter.filterOptions)
        }
    }

    private fun onFilterOptionSelected(checkedFilterOption: FilterOption) {
        viewModel.updateSelection(sizeSystemId, checkedFilterOption)
    }

    private fun setupSizesList(sizes: List<FilterOption>) {
        multiselectFilterAdapter.submitList(sizes.map { FilterOptionListElement.Item(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.sizeSystemRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = multiselectFilterAdapter
        }
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        viewModel.filterWithCode(sizeSystemId).observe(viewLifecycleOwner, ::handleFilterLoaded)
    }

    companion object {
        private const val ARG_SIZE_SYSTEM_ID = "size_system_id"

        @JvmStatic
        fun newInstance(sizeSystem: Filter.MultiselectFilter) = SizeSystemFragment().apply {
            // Only the id is stored; the filter's options are looked up again through the view
            // model.
            arguments = bundleOf(ARG_SIZE_SYSTEM_ID to sizeSystem.id)
        }
    }
}
