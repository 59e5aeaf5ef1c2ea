/*
 * Renders one row of a selector list: the constructor inflates the row layout into the parent and
 * binds it once, and bind() then fills the title, an optional flag and the check state from a
 * SelectorListItem. updateSelectedState can also be called on its own to flip only the check mark
 * without rebinding the row.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.SelectorListItemViewBinding
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem
import androidx.core.content.ContextCompat

class ListItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    parent.inflateViewHolderItemView(R.layout.selector_list_item_view)
) {

    private val context = itemView.context
    private val viewBinding: SelectorListItemViewBinding = SelectorListItemViewBinding.bind(itemView)

    fun bind(selectorListItem: SelectorListItem) = with(viewBinding) {
        tileTitle.text = selectorListItem.name

        // The flag is hidden whenever the item has no client, so a recycled row that last showed a
        // flag does not keep showing it for a client-less item.
        tileFlag.isVisible = selectorListItem.client != null

        if (selectorListItem.client != null) {
            tileFlag.setImageDrawable(ContextCompat.getDrawable(context, selectorListItem.client.flagResId))
        }

        updateSelectedState(selectorListItem.isSelected)
    }

    /**
     * The checked state is set from the argument every time rather than toggled, so repeated calls
     * with the same value leave the row unchanged.
     */
    fun updateSelectedState(isSelected: Boolean) {
        viewBinding.tileCheck.isChecked = isSelected
    }
}
