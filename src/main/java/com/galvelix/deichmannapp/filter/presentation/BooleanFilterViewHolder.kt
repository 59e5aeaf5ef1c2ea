/*
 * Binds a boolean filter to a row that has a title and a switch. A tap anywhere on the row flips
 * the switch. The switch's change listener then refreshes the row's accessibility description and
 * hands the filter to checkedChangeAction. updateCheckedState is public, so the switch can be set
 * to a new value without rebinding the title or the row click.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.withAccessibilityContentDescription
import com.galvelix.deichmannapp.databinding.FilterBooleanItemViewBinding
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer

class BooleanFilterViewHolder(
    val parent: ViewGroup,
    private val checkedChangeAction: (filter: FilterContainer) -> Unit,
) : FilterViewHolder<Filter.BooleanFilter, FilterBooleanItemViewBinding>(
    viewBinding = FilterBooleanItemViewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) {

    override fun bind(filter: Filter.BooleanFilter) {
        viewBinding.filterListItemTitleView.text = filter.displayTitle
        updateCheckedState(filter)
        // The row toggles the switch rather than calling the callback itself, so a row tap and a
        // direct switch tap go through the same change listener.
        viewBinding.filterListItem.setOnClickListener {
            viewBinding.filterListItemSwitch.toggle()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        // This is added to the base loading behaviour and stops direct switch taps while a request
        // is running.
        viewBinding.filterListItemSwitch.isEnabled = !isLoading
    }

    fun updateCheckedState(filter: Filter.BooleanFilter) {
        // The listener is detached first because setting isChecked below would otherwise fire
        // checkedChangeAction as if the user had changed it. For example, a recycled row left on
        // and rebound with value=false would report a change.
        viewBinding.filterListItemSwitch.setOnCheckedChangeListener(null)
        viewBinding.filterListItemSwitch.isChecked = filter.value
        viewBinding.filterListItemSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.filterListItem.withAccessibilityContentDescription(
                viewBinding.filterListItemTitleView.text.toString(),
                if (isChecked) R.string.filter_overview_accessibility_hint_list_item_switch_boolean_on
                else R.string.filter_overview_accessibility_hint_list_item_switch_boolean_off
            )
            // The callback gets the filter object passed to the last updateCheckedState call, not
            // isChecked. Its value is the state from before this toggle.
            checkedChangeAction(filter)
        }
    }

}
