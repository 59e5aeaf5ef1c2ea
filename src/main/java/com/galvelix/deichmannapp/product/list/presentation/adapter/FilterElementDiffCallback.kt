package com.galvelix.deichmannapp.product.list.presentation.adapter

import androidx.recyclerview.widget.DiffUtil

import com.galvelix.deichmannapp.categories.presentation.model.FilterElement

/**
 * Callback to calculate the difference between two [FilterElement] when updating
 * a list containing the filter tags.
 */
internal class FilterElementDiffCallback : DiffUtil.ItemCallback<FilterElement>() {

    /**
     * To identify a filter element, only consider the title
     */
    override fun areItemsTheSame(oldItem: FilterElement, newItem: FilterElement) = oldItem.title == newItem.title

    /**
     * Full equality decides whether a rebind is needed; items with the same title but any
     * differing field count as changed.
     */
    override fun areContentsTheSame(oldItem: FilterElement, newItem: FilterElement) = oldItem == newItem

    /**
     * Only a selection change yields a payload (the new Boolean); any other difference returns
     * null, which triggers a full rebind.
     */
    override fun getChangePayload(oldItem: FilterElement, newItem: FilterElement) =
        if (oldItem.isSelected != newItem.isSelected) newItem.isSelected else null
}
