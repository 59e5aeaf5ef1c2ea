/*
 * Inflates one country row, fills in its title and flag, and shows whether it is selected. bind
 * sets everything and ends with updateSelectedState, which the adapter also calls on its own for
 * selection-only changes. Selecting tints the background and reveals the check icon with a
 * scale-up from its center, while deselecting clears the tint and the animation and hides the
 * icon.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection.countryselector

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.CountryListItemViewBinding
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.model.CountryListItem

import androidx.appcompat.content.res.AppCompatResources

private const val ANIMATION_DURATION = 350L

/**
 * Utilized to update the corresponding ui state for the items based on the selected item.
 */
class CountryListItemViewHolder(
    parent: ViewGroup,
) : RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.country_list_item_view)) {

    private val context = itemView.context
    private val viewBinding = CountryListItemViewBinding.bind(itemView)

    fun bind(countryListItem: CountryListItem) {
        viewBinding.countryTileTitle.text = countryListItem.name
        viewBinding.countryTileFlag.setImageDrawable(AppCompatResources.getDrawable(context, countryListItem.country.flagResId))
        updateSelectedState(countryListItem.isSelected)
    }

    fun updateSelectedState(isSelected: Boolean) {
        // A full bind of a selected row also replays the check animation.
        if (isSelected) {
            viewBinding.root.setBackgroundColor(viewBinding.root.context.getColor(R.color.success_background))
            viewBinding.countryTileCheck.visibility = View.VISIBLE
            showCheckImageAnimation()
        } else {
            viewBinding.root.setBackgroundColor(Color.TRANSPARENT)
            // Clearing the animation first drops the full scale kept by fillAfter.
            viewBinding.countryTileCheck.clearAnimation()
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift.
            viewBinding.countryTileCheck.visibility = View.INVISIBLE
        }
    }

    private fun showCheckImageAnimation() {
        val animationSet = ScaleAnimation(
            0f, 1f, // Start and end values for the X axis scaling
            0f, 1f, // Start and end values for the Y axis scaling
            Animation.RELATIVE_TO_SELF, .5f, // Pivot point of X scaling
            Animation.RELATIVE_TO_SELF, .5f // Pivot point of Y scaling
        )
        // fillAfter keeps the icon at full scale after the 350 ms run ends.
        animationSet.fillAfter = true
        animationSet.duration = ANIMATION_DURATION
        viewBinding.countryTileCheck.startAnimation(animationSet)
    }
}
