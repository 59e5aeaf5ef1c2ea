/*
 * Binds a size filter group into a multiselect overview row. The title is a fixed string, the
 * value line lists the checked sizes, and a tap passes the whole group to onClickListener. The
 * colour-values view is hidden, and during loading the arrow is dimmed on top of the base loading
 * state.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.FilterMultiselectItemViewBinding
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer
import com.galvelix.occ.bridge.android.commerce.model.SizeFilterGroup

class SizeFilterViewHolder(parent: ViewGroup, val onClickListener: (FilterContainer) -> Unit):
    FilterViewHolder<SizeFilterGroup, FilterMultiselectItemViewBinding>(
    FilterMultiselectItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    override fun bind(filter: SizeFilterGroup) {
        viewBinding.apply {
            filterListItemColorValuesView.visibility = View.GONE
            root.setOnClickListener { onClickListener(filter) }
            filterListItemTitleView.text = itemView.context.getString(R.string.filter_overview_sizes_title)
            bindSize(filter)
        }
    }

    /**
     * 128 is about half of the full 255 image alpha restored when loading ends.
     */
    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        viewBinding.apply {
            // Dim the arrow while loading
            filterListItemArrowImageView.imageAlpha = if (isLoading) 128 else 255
        }
    }

    private fun bindSize(sizeFilter: SizeFilterGroup) {
        // Collects checked options across every size system in group order and joins their titles
        // with the default ", " separator, so checking 38 and 39 gives "38, 39".
        val filterOptionValues = sizeFilter.filterGroups.flatMap { it.filterOptions.filter { option -> option.isChecked } }.joinToString { it.title }
        // With nothing checked, the row shows the all-selected text instead of an empty line.
        viewBinding.filterListItemValuesView.text = filterOptionValues.ifEmpty { itemView.context.getString(R.string.filter_overview_multiselect_all_selected) }
    }
}
