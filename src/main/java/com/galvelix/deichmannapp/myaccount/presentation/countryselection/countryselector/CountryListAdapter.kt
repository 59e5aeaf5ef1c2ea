/*
 * Shows country rows in a list, diffing each submitted list so that rows are matched by country
 * and a change to only the selection flag is sent as a payload. The payload overload of
 * onBindViewHolder then only updates the selected state, while any other change rebinds the whole
 * row. Clicks go through each row's listener to the callback given by the owner.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection.countryselector

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.galvelix.deichmannapp.myaccount.presentation.countryselection.model.CountryListItem

/**
 * RecyclerViewAdapter for [CountrySelectorListView]
 * A click on an item disables it for 500ms before [onCountryClick] is invoked again.
 */
class CountryListAdapter(
    private val onCountryClick: (CountryListItem) -> Unit,
) : ListAdapter<CountryListItem, CountryListItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        object ChangePayloadSelectionChanged
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CountryListItem>() {
            // Rows with the same country count as the same item, so a changed name or selection
            // updates the row in place instead of removing and inserting it.
            override fun areItemsTheSame(oldItem: CountryListItem, newItem: CountryListItem):
                    Boolean = oldItem.country == newItem.country

            override fun areContentsTheSame(oldItem: CountryListItem, newItem: CountryListItem):
                    Boolean = oldItem == newItem

            override fun getChangePayload(oldItem: CountryListItem, newItem: CountryListItem): Any? {
                // Returning the marker when only isSelected differs lets the bind skip reloading
                // the title and flag; otherwise the default null payload leads to a full bind.
                return if (oldItem.isSelected != newItem.isSelected) ChangePayloadSelectionChanged else {
                    super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListItemViewHolder {
        val countryListItemViewHolder = CountryListItemViewHolder(parent)
        countryListItemViewHolder.itemView.setOnClickListener { view ->
            view.isEnabled = false
            view.postDelayed({ view.isEnabled = true }, 500)
            // The position can be NO_POSITION (-1) while an update is pending or after the row was
            // removed, so the range check drops such clicks.
            val position = countryListItemViewHolder.bindingAdapterPosition
            if (position in 0 until itemCount) onCountryClick(getItem(position))
        }
        return countryListItemViewHolder
    }

    override fun onBindViewHolder(holder: CountryListItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: CountryListItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (ChangePayloadSelectionChanged in payloads) {
            holder.updateSelectedState(getItem(position).isSelected)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
