/*
 * Shows one selectable filter option in a RecyclerView row with its title, an optional icon and a
 * checkbox, and reports check changes to the owner. bind fills the static content and makes a row
 * tap toggle the checkbox. updateState syncs the checkbox to the option and installs the listener.
 * A toggle then runs updateSelectedState and calls onCheckChangedAction with a copy of the option.
 * updateState can be called alone to refresh the check state of a bound row without redoing the
 * title and icon.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.withAccessibilityContentDescription
import com.galvelix.deichmannapp.databinding.FilterOptionItemViewBinding
import com.galvelix.occ.bridge.android.commerce.model.FilterOption
import com.galvelix.sdk.models.FilterOptionIcon

class MultiselectFilterOptionViewHolder(
    parent: ViewGroup,
    private val onCheckChangedAction: (FilterOption) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.filter_option_item_view,
        parent,
        false
    )
) {
    /**
     * The binding is created once per holder and reused each time the holder is bound again.
     */
    private val viewBinding = FilterOptionItemViewBinding.bind(itemView)

    fun bind(option: FilterOption) {
        viewBinding.apply {
            filterOptionListItemTitleView.text = option.title

            // The icon is hidden when there is none, so a recycled row does not keep the previous
            // option's image.
            option.icon?.let {
                showIcon(it)
            } ?: hideIcon()

            // The updateState call just below sets this description again with a hint that matches
            // the check state.
            filterOptionListItem.withAccessibilityContentDescription(
                option.title,
                R.string.filter_overview_accessibility_hint_list_item_multiselect
            )

            updateState(option)

            // A row tap toggles the checkbox, which fires the listener from updateState, so row
            // taps and checkbox taps take the same path.
            this@MultiselectFilterOptionViewHolder.viewBinding.filterOptionListItem.setOnClickListener(
                {
                    filterOptionListItemCheckBox.toggle()
                }
            )
        }
    }

    fun updateState(option: FilterOption) {
        viewBinding.apply {
            // The listener is removed before isChecked is set, so syncing from the model does not
            // call onCheckChangedAction as if the user had toggled.
            filterOptionListItemCheckBox.setOnCheckedChangeListener(null)
            filterOptionListItemCheckBox.isChecked = option.isChecked
            updateSelectedState(option)
            // The listener builds a copy with the new state and does not change the option that
            // was passed in.
            filterOptionListItemCheckBox.setOnCheckedChangeListener { _, isChecked ->
                val newOption = option.copy(isChecked = isChecked)
                updateSelectedState(newOption)
                onCheckChangedAction(newOption)
            }
        }
    }

    private fun showIcon(icon: FilterOptionIcon) {
        viewBinding.filterOptionListItemImageView.apply {
            isVisible = true

            // The when expression picks a Glide request for each icon type, and both requests are
            // circle-cropped into the same image view.
            when (icon) {
                is FilterOptionIcon.Color -> Glide.with(itemView.context)
                    .load(
                        icon.getColorDrawable(itemView.context)
                    )

                is FilterOptionIcon.Pattern -> Glide.with(itemView.context)
                    .load(
                        icon.getPatternDrawable(itemView.context)
                    )
            }
                .circleCrop()
                .into(viewBinding.filterOptionListItemImageView)
        }
    }

    private fun hideIcon() = viewBinding.filterOptionListItemImageView.apply {
        isVisible = false
        setImageDrawable(null)
    }

    private fun updateSelectedState(option: FilterOption) {
        viewBinding.apply {
            // isSelected mirrors the check state, so state-based backgrounds on the row follow the
            // checkbox.
            filterOptionListItem.isSelected = option.isChecked

            val defaultContentDescriptionRes = if (option.isChecked) {
                R.string.filter_detail_view_multiselect_accessibility_hint_option_off
            } else {
                R.string.filter_detail_view_multiselect_accessibility_hint_option_on
            }

            filterOptionListItem.withAccessibilityContentDescription(
                option.title,
                defaultContentDescriptionRes
            )
        }
    }
}
