/*
 * Shows a horizontal strip of filter tags inside the product list. The nested RecyclerView is set
 * up once in init with spacing, a FilterTagAdapter and no item animator, and each bind only
 * submits a new list. Tag clicks go from the adapter straight to onFilterTagClick. After the list
 * is applied, the top margin becomes zero for an empty list and half spacing otherwise, so an
 * empty strip adds no gap.
 */
package com.galvelix.deichmannapp.product.list.presentation.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.categories.presentation.model.FilterElement
import com.galvelix.deichmannapp.core.presentation.recyclerview.HorizontalSpacingItemDecoration
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.ProductListFilterTagsViewBinding
import com.galvelix.deichmannapp.product.list.presentation.adapter.FilterTagAdapter

class FilterTagsViewHolder(
    val parent: ViewGroup,
    private val onFilterTagClick: (String, String) -> Unit
) :
    RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.product_list_filter_tags_view)) {

    private val binding = ProductListFilterTagsViewBinding.bind(itemView)
    private val filterTagsAdapter = FilterTagAdapter(onFilterTagClick)

    init {
        binding.filterTagsContainer.apply {
            addItemDecoration(
                HorizontalSpacingItemDecoration(
                    this@FilterTagsViewHolder.parent.context.resources.getDimensionPixelSize(R.dimen.spacing_half)
                )
            )
            adapter = filterTagsAdapter
            // With no animator, re-submitted tags appear without item animations.
            itemAnimator = null
        }
    }

    fun bind(filterElements: List<FilterElement>) {
        // The margin is set in the commit callback, so it changes only once the new list is in the
        // adapter.
        filterTagsAdapter.submitList(filterElements) {
            val layoutParams = binding.filterTagsContainer.layoutParams as RecyclerView.LayoutParams
            if (filterElements.isEmpty()) {
                layoutParams.topMargin = 0
            } else {
                layoutParams.topMargin = binding.filterTagsContainer
                    .context
                    .resources
                    .getDimensionPixelSize(R.dimen.spacing_half)
            }
            // Assigning the params back makes the margin change request a new layout.
            binding.filterTagsContainer.layoutParams = layoutParams
        }
    }
}
