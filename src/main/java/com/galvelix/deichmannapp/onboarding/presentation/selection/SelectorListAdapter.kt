/*
 * Shows SelectorListItem rows in a RecyclerView and reports a tapped item to the callback given to
 * the constructor. Rows are matched across list updates by their client. When only the selection
 * may have changed, a payload lets the bound holder update just its selected state instead of
 * being rebound. After each click the row ignores taps for 500 ms.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem

class SelectorListAdapter(
    private val onItemClick: (SelectorListItem) -> Unit
) : ListAdapter<SelectorListItem, ListItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * This marker object is compared by identity in the payload list to recognise
         * selection-only changes.
         */
        object ChangePayloadSelectionChanged
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectorListItem>() {
            override fun areItemsTheSame(oldItem: SelectorListItem, newItem: SelectorListItem) =
                    oldItem.client == newItem.client

            override fun areContentsTheSame(oldItem: SelectorListItem, newItem: SelectorListItem) =
                    oldItem == newItem

            // Returning the marker whenever isSelected differs routes the update to the payload
            // bind path. Otherwise the default null payload triggers a full rebind.
            override fun getChangePayload(oldItem: SelectorListItem, newItem: SelectorListItem): Any? {
                return if (oldItem.isSelected != newItem.isSelected) {
                    ChangePayloadSelectionChanged
                }
                else {
                    super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val viewHolder = ListItemViewHolder(parent)
        viewHolder.itemView.apply {
            setOnClickListener {
                // Debounce: ignore further clicks for 500 ms
                isEnabled = false
                postDelayed({ isEnabled = true }, 500L)
                // The position is read at click time because a holder is reused for different
                // rows.
                val position = viewHolder.bindingAdapterPosition
                // NO_POSITION occurs while the holder is being removed or an update is still
                // pending, so the click is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val selectorListItem = getItem(position)
                onItemClick(selectorListItem)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Payloads without the marker fall through to the base method, which performs the full bind.
     */
    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(ChangePayloadSelectionChanged)) {
            holder.updateSelectedState(getItem(position).isSelected)
        }
        else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
