/*
 * After the shared binding, shows the title of the first checked option in a single-select filter
 * row, or the multiselect "all selected" string when no option is checked.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.view.ViewGroup
import com.galvelix.deichmannapp.R
import com.galvelix.occ.bridge.android.commerce.model.Filter

class SingleSelectFilterViewHolder(
    parent: ViewGroup,
    onClickAction: (Filter) -> Unit,
) : ComplexFilterViewHolder<Filter.SingleSelectFilter>(parent, onClickAction) {
    override fun bind(filter: Filter.SingleSelectFilter) {
        super.bind(filter)

        val viewBinding = viewBinding

        // If several options are checked, only the first one in list order is shown.
        val selectedOption = filter.filterOptions.firstOrNull { option -> option.isChecked }
        val itemDescription = selectedOption?.title ?: itemView.context.getString(R.string.filter_overview_multiselect_all_selected)

        viewBinding.filterListItemValuesView.apply {
            text = itemDescription
        }
    }
}
