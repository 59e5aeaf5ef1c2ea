/*
 * Shows sorting options in a RecyclerView, with one view holder per row, and binds each option by
 * its position in the list last given to submitList; DiffUtil uses the comparator below to work
 * out list updates.
 */
package com.galvelix.deichmannapp.product.list.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvelix.deichmannapp.product.list.presentation.viewholder.SortingOptionViewHolder
import com.galvelix.occ.bridge.android.commerce.model.SortingOption

class SortingOptionAdapter(
        private val onClickAction: (SortingOption) -> Unit
) : ListAdapter<SortingOption, SortingOptionViewHolder>(SORTING_OPTION_COMPARATOR) {

    /**
     * Every holder gets the same onClickAction, so a tap on any row reaches one callback along
     * with that row's option.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SortingOptionViewHolder(parent, onClickAction)

    override fun onBindViewHolder(holder: SortingOptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {

        private val SORTING_OPTION_COMPARATOR = object : DiffUtil.ItemCallback<SortingOption>() {

            // Identity here covers every compared field, isSelected included, so toggling a
            // selection makes DiffUtil report a removal plus an insertion rather than a change.
            override fun areItemsTheSame(oldItem: SortingOption, newItem: SortingOption) =
                oldItem.id == newItem.id
                        && oldItem.displayName == newItem.displayName
                        && oldItem.localizationKey == newItem.localizationKey
                        && oldItem.isSelected == newItem.isSelected

            override fun areContentsTheSame(oldItem: SortingOption, newItem: SortingOption) =
                    oldItem.id == newItem.id
                            && oldItem.displayName == newItem.displayName
                            && oldItem.localizationKey == newItem.localizationKey
                            && oldItem.isSelected == newItem.isSelected
        }
    }
}
