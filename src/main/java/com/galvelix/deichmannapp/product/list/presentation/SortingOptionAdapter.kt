/*
 * Feeds a list of sorting options into a ListAdapter. Each holder is created with the shared click
 * callback and bound to the option at its position, and list updates are diffed with the
 * comparator below.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvelix.occ.bridge.android.commerce.model.SortingOption

class SortingOptionAdapter(
    private val onClickAction: (SortingOption) -> Unit,
) : ListAdapter<SortingOption, SortingOptionViewHolder>(
    SORTING_OPTION_COMPARATOR,
) {
    override fun onBindViewHolder(holder: SortingOptionViewHolder, position: Int) {
        getItem(position).let { sortingOption ->
            holder.bind(sortingOption)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SortingOptionViewHolder(parent, onClickAction)

    companion object {
        private val SORTING_OPTION_COMPARATOR = object : DiffUtil.ItemCallback<SortingOption>() {
            // Identity compares the same four fields as content, so an option whose isSelected
            // changes counts as a different item. DiffUtil then removes and reinserts it rather
            // than updating it in place, and areContentsTheSame only ever sees pairs already equal
            // on all four fields.
            override fun areItemsTheSame(oldItem: SortingOption, newItem: SortingOption): Boolean =
                (
                    oldItem.id == newItem.id &&
                        oldItem.displayName == newItem.displayName &&
                        oldItem.localizationKey == newItem.localizationKey &&
                        oldItem.isSelected == newItem.isSelected
                    )

            override fun areContentsTheSame(oldItem: SortingOption, newItem: SortingOption): Boolean =
                (
                    oldItem.id == newItem.id &&
                        oldItem.displayName == newItem.displayName &&
                        oldItem.localizationKey == newItem.localizationKey &&
                        oldItem.isSelected == newItem.isSelected
                    )
        }
    }
}
