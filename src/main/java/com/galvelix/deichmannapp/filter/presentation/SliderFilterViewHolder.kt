/*
 * Shows a slider filter as a list row whose values text is the selected range, formatted as whole
 * currency amounts. It reuses the base complex-filter row setup and adds only the range text and
 * the item tag.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.view.ViewGroup
import com.galvelix.deichmannapp.core.presentation.GalvelixNumberFormatter
import com.galvelix.deichmannapp.databinding.FilterMultiselectItemViewBinding
import com.galvelix.occ.bridge.android.commerce.model.Filter

class SliderFilterViewHolder(
	private val galvelixNumberFormatter: GalvelixNumberFormatter,
	parent: ViewGroup,
	onClickAction: (Filter) -> Unit,
) : ComplexFilterViewHolder<Filter.SliderFilter>(parent, onClickAction) {
	override fun bind(filter: Filter.SliderFilter) {
		super.bind(filter)
		(viewBinding as FilterMultiselectItemViewBinding).filterListItemValuesView.text =
			galvelixNumberFormatter.formatCurrencyAsInteger(filter.lowValue) +
				" - " +
				galvelixNumberFormatter.formatCurrencyAsInteger(filter.highValue)
		itemView.tag = filter
	}
}
