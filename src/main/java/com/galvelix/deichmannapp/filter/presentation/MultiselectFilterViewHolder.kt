/*
 * Renders the summary row for a multiselect filter in a list. After the shared binding it shows
 * one of three things: the checked option titles joined into a text, a localized "all selected"
 * string when nothing is checked, or, for color filters, a row of small swatch image views. A
 * color filter with more checked options than maxSelectedColors shows a count text instead of
 * swatches. Each bind first empties the swatch container, so a recycled holder does not keep
 * swatches from an earlier filter. While loading, setLoading greys and half-fades the swatches,
 * and it waits for layout when a swatch has no measured size yet.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galvelix.deichmannapp.R
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.FilterOption
import com.galvelix.occ.bridge.android.commerce.model.MultiselectFilterType
import com.galvelix.sdk.models.FilterOptionIcon
import timber.log.Timber

class MultiselectFilterViewHolder(
    parent: ViewGroup,
    private val maxSelectedColors: Int,
    onClickAction: (Filter) -> Unit,
) : ComplexFilterViewHolder<Filter.MultiselectFilter>(parent, onClickAction) {

    companion object {
        private fun getOptionTitle(option: FilterOption): CharSequence {
            // Used as a function reference in joinToString, so checked options titled "Red" and
            // "Blue" give "Red, Blue".
            return option.title
        }

        private fun createDisabledColorFilter(): ColorMatrixColorFilter {
            // Create a ColorFilter that converts colors to grayscale (desaturates)
            val matrix = ColorMatrix()
            // Saturation 0 maps each pixel to its grey level and leaves alpha unchanged.
            matrix.setSaturation(0f)
            return ColorMatrixColorFilter(matrix)
        }
    }

    /**
     * Lazy, so the filter is built once per holder and only when a swatch is first greyed for
     * loading.
     */
    private val disabledColorFilter by lazy {
        createDisabledColorFilter()
    }

    override fun bind(filter: Filter.MultiselectFilter) {
        super.bind(filter)

        val viewBinding = viewBinding

        // The text view is shown up front; the color branch hides it again when swatches replace
        // it.
        val filterValue = viewBinding.filterListItemValuesView.apply {
            isVisible = true
        }
        resetColors()

        // An empty result means no option restricts the filter, which is shown with the "all
        // selected" string.
        val selectedOptions = filter.filterOptions.filter { option -> option.isChecked }
        if (selectedOptions.isNotEmpty()) {
            when (filter.type) {
                MultiselectFilterType.Color -> {
                    setSelectedColors(selectedOptions)
                }
                else -> {
                    filterValue.text =
                        selectedOptions.joinToString(transform = ::getOptionTitle)
                }
            }
        } else {
            filterValue.text =
                itemView.context.getString(R.string.filter_overview_multiselect_all_selected)
        }
    }

    private fun createColorIconImageView(colorFilterOption: FilterOption): ImageView {
        // Each swatch is a square whose side is this dimension in pixels.
        val trailingIconSize = itemView.context.resources.getDimensionPixelSize(
            R.dimen.filter_list_item_pattern_image_size,
        )

        val drawable = when (colorFilterOption.icon) {
            is FilterOptionIcon.Color -> {
                (colorFilterOption.icon as FilterOptionIcon.Color).getColorDrawable(itemView.context)
            }

            is FilterOptionIcon.Pattern -> {
                (colorFilterOption.icon as FilterOptionIcon.Pattern).getPatternDrawable(itemView.context)
            }

            // With no icon, the ImageView gets a null drawable, so it still takes up an empty
            // square in the row.
            null -> {
                null
            }
        }

        val colorIconView = ImageView(itemView.context, null, 0).apply {
            layoutParams = ConstraintLayout.LayoutParams(trailingIconSize, trailingIconSize)
            setImageDrawable(drawable)
        }

        return colorIconView
    }

    private fun resetColors() {
        val viewBinding = viewBinding

        // Views are removed before hiding, so swatches from a previous bind cannot pile up with
        // the new ones.
        viewBinding.filterListItemColorValuesView.removeAllViews()
        viewBinding.filterListItemColorValuesView.isGone = true
    }

    private fun setSelectedColors(selectedColors: List<FilterOption>) {
        val viewBinding = viewBinding

        // Strictly greater: with maxSelectedColors 3, three checked colors are drawn as swatches,
        // while five show the count text formatted with 5.
        if (selectedColors.size > maxSelectedColors) {
            resetColors()
            viewBinding.filterListItemValuesView.apply {
                isVisible = true
                text = itemView.context.getString(
                    R.string.filter_overview_multiselect_color_text_select,
                    selectedColors.size,
                )
            }
        } else {
            resetColors()

            viewBinding.filterListItemColorValuesView.apply {
                isVisible = true
            }

            viewBinding.filterListItemValuesView.apply {
                // Hidden so that the swatch row takes the text's place.
                isGone = true
            }

            // Swatches follow the order of filterOptions, as kept by the filter in bind.
            selectedColors.forEach { colorSelectionOption ->
                val colorIconImageView = createColorIconImageView(colorSelectionOption)
                viewBinding.filterListItemColorValuesView.addView(colorIconImageView)
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)

        // Update all color ImageViews in the color values container
        viewBinding.filterListItemColorValuesView.let { viewGroup ->
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                // Only ImageView children of the swatch container are updated; any other child is
                // skipped.
                if (child is ImageView) {
                    // The loading update rasterizes the drawable at measuredWidth and
                    // measuredHeight, so a view that is not laid out, or is waiting for a new
                    // layout, defers the update until its next layout pass.
                    if (child.isLaidOut && !child.isLayoutRequested) {
                        // View is ready, update immediately
                        child.updateColorLoadingState(isLoading)
                    } else {
                        // View hasn't been laid out yet, wait for it
                        child.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                // The listener removes itself so it runs once; otherwise each
                                // later layout would reapply the isLoading value captured here.
                                v.removeOnLayoutChangeListener(this)
                                (child as ImageView).updateColorLoadingState(isLoading)
                            }
                        })
                    }
                }
            }
        }
    }

    private fun ImageView.updateColorLoadingState(isLoading: Boolean) {
        if (isLoading) {
            // Disable and grey out the color
            try {
                // The drawable is replaced by a bitmap copy at the measured size before the grey
                // filter is set.
                setImageBitmap(drawable?.toBitmap(measuredWidth, measuredHeight))
                setColorFilter(disabledColorFilter)
            } catch (
                @Suppress("SwallowedException", "TooGenericExceptionCaught") e: Exception
            ) {
                // Exceptions from rasterizing or filtering are logged at info level and not
                // rethrown, so the fade below is still applied.
                Timber.i(e)
            }
            // 128 out of 255 draws the swatch at about half opacity.
            imageAlpha = 128
        } else {
            // Re-enable the color
            clearColorFilter()
            imageAlpha = 255
        }
    }
}
