/*
 * Shows a list of FilterContainer items in a RecyclerView. Each item type gets one of five view
 * holders, and each holder receives the click callback. getItemViewType and onCreateViewHolder
 * must map types the same way, or the casts in onBindViewHolder fail. The shared isLoading flag
 * reaches every holder on a full bind, and setLoading also sends it through a LoadingStateChange
 * payload. resetViewsToItemState asks only BooleanFilter holders to re-read their checked state,
 * and submitted lists are diffed with FILTER_COMPARATOR.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvelix.deichmannapp.core.presentation.GalvelixNumberFormatter
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.Filter.BooleanFilter
import com.galvelix.occ.bridge.android.commerce.model.Filter.MultiselectFilter
import com.galvelix.occ.bridge.android.commerce.model.Filter.SingleSelectFilter
import com.galvelix.occ.bridge.android.commerce.model.Filter.SliderFilter
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer
import com.galvelix.occ.bridge.android.commerce.model.SizeFilterGroup

class FilterAdapter(
    private val galvelixNumberFormatter: GalvelixNumberFormatter,
    private val onFilterClicked: (FilterContainer) -> Unit,
    private val maxSelectedColors: Int
) : ListAdapter<FilterContainer, FilterViewHolder<*, *>>(FILTER_COMPARATOR) {

    /**
     * Kept in the adapter so that holders bound or rebound after setLoading still get the current
     * state.
     */
    private var isLoading = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder<*, *> =
        when (viewType) {
            VIEW_TYPE_BOOLEAN -> BooleanFilterViewHolder(parent, onFilterClicked)
            VIEW_TYPE_MULTISELECT -> MultiselectFilterViewHolder(parent, maxSelectedColors, onFilterClicked)
            VIEW_TYPE_SINGLE_SELECT -> SingleSelectFilterViewHolder(parent, onFilterClicked)
            VIEW_TYPE_SIZE -> SizeFilterViewHolder(parent, onFilterClicked)
            VIEW_TYPE_SLIDER -> SliderFilterViewHolder(galvelixNumberFormatter, parent, onFilterClicked)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    override fun onBindViewHolder(holder: FilterViewHolder<*, *>, position: Int) {
        val item = getItem(position)
        // Each branch casts to the holder created for the same view type, and a mismatch would
        // throw ClassCastException.
        when (item) {
            is BooleanFilter -> (holder as BooleanFilterViewHolder).bind(item)
            is MultiselectFilter -> (holder as MultiselectFilterViewHolder).bind(item)
            is SingleSelectFilter -> (holder as SingleSelectFilterViewHolder).bind(item)
            is SliderFilter -> (holder as SliderFilterViewHolder).bind(item)
            is SizeFilterGroup -> (holder as SizeFilterViewHolder).bind(item)
        }
        holder.setLoading(isLoading)
    }

    override fun onBindViewHolder(holder: FilterViewHolder<*, *>, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        // For a BooleanFilter with BooleanFilterChange, only the checked state is refreshed, even
        // if LoadingStateChange is also present. Empty payloads, as sent when the diff finds
        // changed contents and gives no payload, end in the full bind below.
        if (item is BooleanFilter && payloads.contains(ChangePayload.BooleanFilterChange)) {
            (holder as BooleanFilterViewHolder).updateCheckedState(item)
        } else if (payloads.contains(ChangePayload.LoadingStateChange)) {
            holder.setLoading(isLoading)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * A when expression with no else must be exhaustive, so a new FilterContainer subtype will not
     * compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BooleanFilter -> VIEW_TYPE_BOOLEAN
        is MultiselectFilter -> VIEW_TYPE_MULTISELECT
        is SingleSelectFilter -> VIEW_TYPE_SINGLE_SELECT
        is SizeFilterGroup -> VIEW_TYPE_SIZE
        is SliderFilter -> VIEW_TYPE_SLIDER
    }

    fun resetViewsToItemState() {
        // Uses a payload instead of a plain change so that holders update in place, and other
        // filter types are left alone.
        currentList.forEachIndexed { index, filterContainer ->
            if (filterContainer is BooleanFilter) {
                notifyItemChanged(index, ChangePayload.BooleanFilterChange)
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        // Covers every current position, and with an empty list the count is zero so nothing is
        // notified.
        notifyItemRangeChanged(0, currentList.size, ChangePayload.LoadingStateChange)
    }

    sealed class ChangePayload {
        object BooleanFilterChange : ChangePayload()
        object LoadingStateChange : ChangePayload()
    }

    companion object {
        private const val VIEW_TYPE_BOOLEAN = 0
        private const val VIEW_TYPE_MULTISELECT = 1
        private const val VIEW_TYPE_SINGLE_SELECT = 2
        private const val VIEW_TYPE_SIZE = 3
        private const val VIEW_TYPE_SLIDER = 4

        private val FILTER_COMPARATOR = object : DiffUtil.ItemCallback<FilterContainer>() {
            override fun areItemsTheSame(oldItem: FilterContainer, newItem: FilterContainer): Boolean = when {
                // Filters are matched by id, any two SizeFilterGroup items count as the same item,
                // and a pair of different kinds never matches.
                oldItem is Filter && newItem is Filter -> oldItem.id == newItem.id
                oldItem is SizeFilterGroup && newItem is SizeFilterGroup -> true
                else -> false
            }

            // Only the listed fields are compared, so a SliderFilter never equals its old self and
            // is rebound on every submitted list. For example, two BooleanFilters with one id and
            // values true then false are the same item with changed contents, so that row is
            // rebound.
            override fun areContentsTheSame(oldItem: FilterContainer, newItem: FilterContainer): Boolean = when {
                (oldItem is BooleanFilter && newItem is BooleanFilter) ->
                    oldItem.value == newItem.value
                (oldItem is SingleSelectFilter && newItem is SingleSelectFilter) ->
                    oldItem.filterOptions == newItem.filterOptions
                (oldItem is SizeFilterGroup && newItem is SizeFilterGroup) ->
                    oldItem.filterGroups == newItem.filterGroups
                (oldItem is MultiselectFilter && newItem is MultiselectFilter) ->
                    oldItem.filterOptions == newItem.filterOptions
                else -> false
            }
        }
    }
}
