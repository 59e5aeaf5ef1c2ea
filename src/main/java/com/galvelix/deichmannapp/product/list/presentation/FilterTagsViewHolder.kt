/*
 * Shows a horizontal row of filter tags inside the product list. The constructor inflates the row
 * and adds spacing between tags once. Each bind sets the row's top margin and installs a new
 * FilterTagAdapter over the given elements.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.categories.presentation.model.FilterElement
import com.galvelix.deichmannapp.core.presentation.recyclerview.HorizontalSpacingItemDecoration
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.ProductListFilterTagsViewBinding

class FilterTagsViewHolder(
    val parent: ViewGroup,
    private val onFilterTagClick: (String, String) -> Unit,
) : RecyclerView.ViewHolder(
    parent.inflateViewHolderItemView(
        R.layout.product_list_filter_tags_view
    )
) {
    private val binding = ProductListFilterTagsViewBinding.bind(itemView)

    /**
     * Done in init rather than in bind, so rebinding a recycled holder does not stack another
     * spacing decoration.
     */
    init {
        binding.filterTagsContainer.addItemDecoration(
            HorizontalSpacingItemDecoration(
                parent.context.resources.getDimensionPixelSize(
                    R.dimen.spacing_half
                )
            )
        )
    }

    fun bind(filterElements: List<FilterElement>) {
        // The cast throws unless the container's layout params are RecyclerView.LayoutParams.
        val lp = binding.filterTagsContainer.layoutParams as RecyclerView.LayoutParams
        if (filterElements.isEmpty()) {
            lp.topMargin = 0
        } else {
            lp.topMargin =
                binding.filterTagsContainer.context.resources.getDimensionPixelSize(R.dimen.spacing_half)
        }
        // Assigning the params back applies the new margin, so an empty list leaves no top gap.
        binding.filterTagsContainer.layoutParams = lp

        val filterAdapter = FilterTagAdapter(
            filterElements,
            onFilterTagClick
        )

        binding.filterTagsContainer.adapter = filterAdapter
    }
}
