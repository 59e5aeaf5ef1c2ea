/*
 * TextView styling helpers. One builds a promotion tag look from color strings, and the others
 * apply a text appearance or text color resolved from a theme attribute.
 */
package com.galvelix.deichmannapp.core.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.annotation.AttrRes
import com.galvelix.deichmannapp.R
import timber.log.Timber

fun TextView.applyCustomPromotagStyle(backgroundColorString: String?, fontColorString: String?, frameColorString: String?) {
    // Background and font colors are required, and if either fails to parse the view is left
    // unchanged.
    if (backgroundColorString == null || fontColorString == null) {
        return
    }
    // Invalid color strings are reported via Timber.w(it) and turn to null instead of throwing.
    val promoBackgroundColor = runCatching {
        Color.parseColor(backgroundColorString)
    }.onFailure {
        Timber.w(it)
    }.getOrNull()
    promoBackgroundColor?.let {
        val promoFontColor = runCatching {
            Color.parseColor(fontColorString)
        }.onFailure {
            Timber.w(it)
        }.getOrNull()
        promoFontColor?.let {
            // A null or invalid frame color is logged and just leaves the tag without a border.
            val promoFrameColor = runCatching {
                Color.parseColor(frameColorString)
            }.onFailure {
                Timber.w(it)
            }.getOrNull()
            // mutate() keeps the recoloring from affecting other users of this drawable, and a
            // null drawable returns with the view untouched.
            val promoBackground = context.resources.getDrawable(
                R.drawable.tag_promo_basic,
                context.theme
            )?.mutate() as GradientDrawable? ?: return
            promoBackground.setColor(promoBackgroundColor)
            if (promoFrameColor != null) {
                promoBackground.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.promotion_tag_stroke_width),
                    promoFrameColor
                )
            }
            background = promoBackground
            setTextColor(promoFontColor)
        }
    }
}

fun TextView.setTextAppearanceByAttribute(@AttrRes attrRes: Int) = setTextAppearance(
    context.getThemeResId(attrRes)
)

fun TextView.setTextColorByAttribute(@AttrRes attrRes: Int) = setTextColor(
    context.getThemeColor(attrRes)
)
