/*
 * Inflates and fills one country row with its name, flag and selection state. bind sets every
 * field and then delegates to updateSelectedState, which the adapter also calls on its own for
 * selection-only changes. A selected row gets a success background and a visible check mark that
 * scales in. An unselected row gets a transparent background and a hidden check.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.countryselector

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.m2_2
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.CountryListItemViewBinding
import com.galvelix.deichmannapp.myaccount.presentation.model.CountryListItem
import androidx.appcompat.content.res.AppCompatResources as g9_2

private const val ANIMATION_DURATION = 350L

internal class CountryListItemViewHolder(parent: ViewGroup) : m2_2(
    parent.inflateViewHolderItemView(R.layout.country_list_item_view)
) {

    private val context: Context = itemView.context

    private val viewBinding: CountryListItemViewBinding = CountryListItemViewBinding.bind(itemView)

    /**
     * Full bind used for new or reused rows. It ends with updateSelectedState, so the background
     * and check always match isSelected.
     */
    fun bind(countryListItem: CountryListItem) = with(viewBinding) {
        countryTileTitle.text = countryListItem.name
        countryTileFlag.setImageDrawable(
            g9_2.d(context, countryListItem.country.flagResId)
        )
        updateSelectedState(countryListItem.isSelected)
    }

    fun updateSelectedState(isSelected: Boolean) = with(viewBinding) {
        if (isSelected) {
            root.setBackgroundColor(root.context.getColor(R.color.success_background))
            countryTileCheck.visibility = View.VISIBLE
            showCheckImageAnimation()
        } else {
            root.setBackgroundColor(Color.TRANSPARENT)
            // fillAfter keeps the check at its final scale, so the animation is cleared before
            // hiding. Without this, a still-running scale could be left on the view when it is
            // shown again.
            countryTileCheck.clearAnimation()
            countryTileCheck.visibility = View.INVISIBLE
        }
    }

    private fun showCheckImageAnimation() {
        // Scales both axes from 0 to 1 around the view's centre (pivot 0.5, 0.5 relative to
        // itself), so the check grows outward from its middle over 350 ms.
        val animation = ScaleAnimation(
            0f,
            1f,
            0F,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        animation.duration = ANIMATION_DURATION
        animation.fillAfter = true

        viewBinding.countryTileCheck.startAnimation(animation)
    }
}
