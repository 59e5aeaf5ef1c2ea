/*
 * Lists FilterOption entries, each wrapped as FilterOptionListElement.Item and shown in a
 * MultiselectFilterOptionViewHolder that reports check changes through the supplied callback. The
 * diff callback tags every changed item with CheckChangedPayload. As a result, a new list updates
 * existing rows through updateState and does not fully rebind them.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.filter.presentation.model.FilterOptionListElement
import com.galvelix.occ.bridge.android.commerce.model.FilterOption

/**
 * Defaults to a no-op so the adapter can be built without a listener.
 */
class FilterOptionAdapter(
    private val onCheckChangedListener: (FilterOption) -> Unit = {}
) : ListAdapter<FilterOptionListElement, RecyclerView.ViewHolder>(FILTER_OPTION_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_ITEM -> MultiselectFilterOptionViewHolder(parent, onCheckChangedListener)
        else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is FilterOptionListElement.Item -> (holder as MultiselectFilterOptionViewHolder).bind(item.value)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (val item = getItem(position)) {
            is FilterOptionListElement.Item -> {
                // Without that payload, the base payload overload calls the plain
                // onBindViewHolder, so empty payloads get a full bind.
                if (payloads.contains(CheckChangedPayload)) {
                    (holder as MultiselectFilterOptionViewHolder).updateState(item.value)
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FilterOptionListElement.Item -> VIEW_TYPE_ITEM
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 1

        object CheckChangedPayload

        private val FILTER_OPTION_COMPARATOR = object : DiffUtil.ItemCallback<FilterOptionListElement>() {
            override fun areItemsTheSame(oldItem: FilterOptionListElement, newItem: FilterOptionListElement): Boolean = when {
                // Options are identified by their value field, and contents are then compared with
                // equals on the whole element.
                oldItem is FilterOptionListElement.Item && newItem is FilterOptionListElement.Item ->
                    oldItem.value.value == newItem.value.value
                else -> false
            }

            override fun areContentsTheSame(oldItem: FilterOptionListElement, newItem: FilterOptionListElement): Boolean =
                oldItem == newItem

            // Called only for pairs judged to be the same item with differing contents, so every
            // such Item change becomes CheckChangedPayload.
            override fun getChangePayload(oldItem: FilterOptionListElement, newItem: FilterOptionListElement): Any? = when {
                oldItem is FilterOptionListElement.Item && newItem is FilterOptionListElement.Item -> CheckChangedPayload
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
