/*
 * Binds one size cell of a RecyclerView: it shows the cell's label, or a single-size string when
 * the label is null, tints the availability indicator from the cell's theme color attribute, and
 * wires a click that reports the toggled selection. The adapter chooses the selection and passes
 * it into bind, where select or unSelect restyles the row. The view's isSelected flag therefore
 * mirrors the last bind. A click reads that flag to work out the new state but never changes it
 * itself.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.withAccessibilityContentDescription
import com.galvelix.deichmannapp.databinding.SizeAvailabilityViewBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.OnSizeClickActionParams
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeStoreAvailabilityCell

class SizeAvailabilityViewHolder(
    parent: ViewGroup,
    private val accessibilityHintProvider: (SizeStoreAvailabilityCell) -> String?
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.size_availability_view, parent, false)
) {

    private val binding = SizeAvailabilityViewBinding.bind(itemView)

    /**
     * Runs each time the holder is bound or recycled, so every view property it touches is set
     * again here.
     */
    fun bind(
        cell: SizeStoreAvailabilityCell,
        isSizeSelected: Boolean,
        onClickListener: (OnSizeClickActionParams) -> Unit
    ) {
        val displayName =
            cell.label ?: itemView.context.getString(R.string.single_size_label_text)
        binding.sizeAvailabilityTextView.text = displayName
        setAccessibilityHint(displayName, cell)
        // colorAttrRes is a theme attribute, not a color, so it is resolved against the item's
        // context before tinting.
        val color =
            itemView.context.getThemeColor(cell.colorAttrRes)
        binding.sizeAvailabilityIndicatorImageView.imageTintList =
            ColorStateList.valueOf(color)

        binding.sizeAvailabilityView.isClickable = cell.isClickable

        if (cell.isClickable) {
            binding.sizeAvailabilityView.setOnClickListener {
                val sizeVariant = cell.sizeVariant
                val label = cell.label ?: itemView.context.getString(R.string.single_size_label_text)
                // Clicking toggles the current selection state
                val selected = !binding.sizeAvailabilityView.isSelected
                val params = OnSizeClickActionParams(
                    sizeVariant,
                    label,
                    selected,
                    cell.isAvailable
                )
                // The holder does not restyle itself on click; the row only changes look when bind
                // runs again with a new isSizeSelected.
                onClickListener(params)
            }
        }

        // Applied after the indicator tint, so a selected row can then hide that indicator.
        if (isSizeSelected) {
            select(cell.colorAttrRes)
        } else {
            unSelect()
        }
    }

    /**
     * A selected row drops the indicator and fills its background with the cell's availability
     * color instead, using white text for contrast.
     */
    private fun select(colorAttrRes: Int) {
        binding.sizeAvailabilityView.isSelected = true

        binding.sizeAvailabilityTextView.setTextColor(
            itemView.context.getThemeColor(R.attr.greyscalePureWhite)
        )
        binding.sizeAvailabilityIndicatorImageView.isVisible = false
        binding.sizeAvailabilityView.backgroundTintList =
            ColorStateList.valueOf(itemView.context.getThemeColor(colorAttrRes))

    }

    /**
     * Undoes each change select makes, so a recycled holder does not keep another row's selected
     * look. Clearing backgroundTintList leaves the layout's own background.
     */
    private fun unSelect() {
        binding.sizeAvailabilityView.isSelected = false

        binding.sizeAvailabilityTextView.setTextColor(
            itemView.context.getThemeColor(R.attr.colorOnBackground)
        )
        binding.sizeAvailabilityIndicatorImageView.isVisible = true

        binding.sizeAvailabilityView.backgroundTintList = null
    }

    private fun setAccessibilityHint(
        sizeName: String,
        availabilityCell: SizeStoreAvailabilityCell?
    ) {
        // The description is only set when the provider returns a non-null hint for the cell.
        availabilityCell?.let(accessibilityHintProvider)?.let {
            binding.sizeAvailabilityView.withAccessibilityContentDescription(
                sizeName,
                it
            )
        }
    }
}
