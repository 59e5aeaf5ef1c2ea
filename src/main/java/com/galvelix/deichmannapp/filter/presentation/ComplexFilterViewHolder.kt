/*
 * Base row for filters that open another screen. It inflates the multiselect item layout, shows
 * the title, and sends a tap on the whole row to onClickListener along with the bound filter.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvelix.deichmannapp.databinding.FilterMultiselectItemViewBinding
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer

abstract class ComplexFilterViewHolder<T : FilterContainer>(
    parent: ViewGroup,
    private val onClickListener: (Filter) -> Unit,
) : FilterViewHolder<T, FilterMultiselectItemViewBinding>(
    viewBinding = FilterMultiselectItemViewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) {

    fun bind(filter: Filter) {
        // The colour-values view is hidden on every bind, so a subclass that shows colours must do
        // so after calling this.
        viewBinding.filterListItemColorValuesView.visibility = View.GONE
        viewBinding.filterListItemTitleView.text = filter.displayTitle
        viewBinding.root.setOnClickListener { onClickListener.invoke(filter) }
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        // While loading, an alpha of 128 out of 255 draws the arrow at about half opacity.
        viewBinding.filterListItemArrowImageView.imageAlpha = if (isLoading) 128 else 255
    }

}
