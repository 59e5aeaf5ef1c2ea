/*
 * Turns filter option icon data into Android drawables and wraps filter options as list elements.
 * Color icons choose a drawable by how many hex codes they carry: the stock color drawable for
 * none or one, a diagonal linear gradient oval for two, and a sweep gradient oval for three or
 * more. Both gradient cases are inset by the spacing_half dimension on all sides. Pattern icons
 * map a fixed set of keys to bundled drawables and give null for any other key.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.filter.presentation.model.FilterOptionListElement
import com.galvelix.occ.bridge.android.commerce.model.FilterOption
import com.galvelix.sdk.models.FilterOptionIcon

@SuppressLint("UseCompatLoadingForDrawables")
fun FilterOptionIcon.Color.getColorDrawable(context: Context): Drawable? {
    // Color.parseColor throws IllegalArgumentException on an unparsable code, so one bad hex code
    // fails the whole call before any branch is chosen.
    val colors = hexCodes.map { Color.parseColor(it) }.toIntArray()
    return when (hexCodes.size) {
        // With no codes, the stock drawable is returned without any tint.
        0 -> context.getDrawable(R.drawable.filter_option_color_view)
        // A single white color keeps the drawable's own tint
        1 -> context.getDrawable(R.drawable.filter_option_color_view)?.apply {
            // mutate() gives this instance its own state before tinting, so the tint does not
            // spread to other drawables loaded from the same resource.
            if (colors.first() != Color.WHITE) mutate().setTintList(
                ColorStateList.valueOf(colors.first())
            )
        }

        2 -> {
            // The inset shrinks the painted oval inside its bounds, so the gradient swatch appears
            // smaller than its view.
            InsetDrawable(
                GradientDrawable(GradientDrawable.Orientation.TL_BR, colors).apply {
                    // With two colors and TL_BR, the first code sits at the top-left and fades
                    // into the second at the bottom-right.
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    shape = GradientDrawable.OVAL
                },
                context.resources.getDimensionPixelSize(R.dimen.spacing_half),
                context.resources.getDimensionPixelSize(R.dimen.spacing_half),
                context.resources.getDimensionPixelSize(R.dimen.spacing_half),
                context.resources.getDimensionPixelSize(R.dimen.spacing_half),
            )
        }

        else -> InsetDrawable(
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
                // A sweep gradient spreads the colors around the oval's center, so three codes
                // give three color bands around the circle.
                gradientType = GradientDrawable.SWEEP_GRADIENT
                shape = GradientDrawable.OVAL
            },
            context.resources.getDimensionPixelSize(R.dimen.spacing_half),
            context.resources.getDimensionPixelSize(R.dimen.spacing_half),
            context.resources.getDimensionPixelSize(R.dimen.spacing_half),
            context.resources.getDimensionPixelSize(R.dimen.spacing_half),
        )
    }
}

@SuppressLint("UseCompatLoadingForDrawables")
fun FilterOptionIcon.Pattern.getPatternDrawable(context: Context): Drawable? {
    // Keys are matched exactly and case-sensitively, so "Stripes" falls through to null.
    return when (key) {
        "stripes" -> context.resources.getDrawable(R.drawable.stripes, context.theme)
        "camouflage" -> context.resources.getDrawable(R.drawable.camouflage, context.theme)
        "checks" -> context.resources.getDrawable(R.drawable.checks, context.theme)
        "tartan" -> context.resources.getDrawable(R.drawable.tartan, context.theme)
        "dots" -> context.resources.getDrawable(R.drawable.dots, context.theme)
        "plaid" -> context.resources.getDrawable(R.drawable.plaid, context.theme)
        "animal-print" -> context.resources.getDrawable(R.drawable.animal_print, context.theme)
        else -> null
    }
}

/**
 * Each option becomes one Item in the same order, so the result has the same size as the input.
 */
fun List<FilterOption>.getFilterOptionListElements(): List<FilterOptionListElement> {
    return this.mapIndexed { _, option ->
        FilterOptionListElement.Item(option)
    }
}
