/*
 * Resolves one theme attribute on this context's theme into a color, a dimension, a drawable or a
 * resource id. Each function asks for a one-element attribute array, so the value is always at
 * index 0, and use recycles the TypedArray afterwards. The OrThrow getters throw
 * IllegalArgumentException when the theme does not define the attribute.
 */
package com.galvelix.deichmannapp.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getDimensionOrThrow
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.content.res.use

fun Context.getThemeColor(@AttrRes themeAttrId: Int): Int {
    return obtainStyledAttributes(
        intArrayOf(themeAttrId)
    ).use {
        it.getColorOrThrow(0)
    }
}

/**
 * The dimension comes back in pixels as a Float, scaled from its declared unit by the display
 * metrics.
 */
fun Context.getThemeDimension(@AttrRes themeAttrId: Int): Float {
    return obtainStyledAttributes(
        intArrayOf(themeAttrId)
    ).use {
        it.getDimensionOrThrow(0)
    }
}

fun Context.getThemeDrawable(@AttrRes themeAttrId: Int): Drawable {
    return obtainStyledAttributes(
        intArrayOf(themeAttrId)
    ).use {
        it.getDrawableOrThrow(0)
    }
}

fun Context.getThemeResId(@AttrRes themeAttrId: Int): Int {
    return obtainStyledAttributes(
        intArrayOf(themeAttrId)
    ).use {
        it.getResourceIdOrThrow(0)
    }
}
