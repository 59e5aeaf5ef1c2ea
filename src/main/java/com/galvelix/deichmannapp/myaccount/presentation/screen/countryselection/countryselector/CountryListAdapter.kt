/*
 * Shows a list of CountryListItem entries and reports which one was tapped. Items are matched by
 * country and compared by equality. When only isSelected changes, a ChangePayloadSelectionChanged
 * marker goes to the payload bind, which updates the selection state alone instead of rebinding
 * the whole row.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.countryselector

import android.view.ViewGroup
import androidx.recyclerview.widget.m2_2
import androidx.recyclerview.widget.w0_2
import androidx.recyclerview.widget.z_2
import com.galvelix.deichmannapp.myaccount.presentation.model.CountryListItem

internal class CountryListAdapter(
    private val onCountryClick: (country: CountryListItem) -> Unit,
) : w0_2<CountryListItem, CountryListItemViewHolder>(DIFF_CALLBACK) {

    /**
     * The click listener is attached once per holder when it is created, so the clicked item is
     * looked up from the holder's position at tap time rather than captured at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListItemViewHolder =
        CountryListItemViewHolder(parent).also { holder ->
            holder.itemView.apply {
                setOnClickListener {
                    isEnabled = false // Avoid double clicks
                    // The row stays disabled for 500 ms, so a second tap within that window does
                    // not call onCountryClick twice.
                    postDelayed({ isEnabled = true }, 500)
                    val position = holder.bindingAdapterPosition
                    // The range check skips taps on a holder whose position is no longer valid
                    // (for example -1 after removal), so getItem is never called with an
                    // out-of-range index.
                    if (position in 0 until itemCount) onCountryClick(getItem(position))
                }
            }
        }

    override fun onBindViewHolder(holder: CountryListItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * If the payloads contain the selection marker, only updateSelectedState runs. Any other case
     * falls through to the base call.
     */
    override fun onBindViewHolder(
        holder: CountryListItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) = when {
        (ChangePayloadSelectionChanged in payloads) -> {
            holder.updateSelectedState(getItem(position).isSelected)
        }
        else -> super.onBindViewHolder(holder, position, payloads)
    }

    companion object {
        object ChangePayloadSelectionChanged

        /**
         * Two items with the same country but a different isSelected are the same item with
         * changed contents, which leads getChangePayload to return the selection marker.
         */
        private val DIFF_CALLBACK = object : z_2<CountryListItem>() {

            override fun areItemsTheSame(oldItem: CountryListItem, newItem: CountryListItem): Boolean {
                return (oldItem.country == newItem.country)
            }

            override fun areContentsTheSame(oldItem: CountryListItem, newItem: CountryListItem): Boolean =
                oldItem == newItem

            override fun getChangePayload(oldItem: CountryListItem, newItem: CountryListItem): Any? = when {
                (oldItem.isSelected != newItem.isSelected) ->
                    ChangePayloadSelectionChanged
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
