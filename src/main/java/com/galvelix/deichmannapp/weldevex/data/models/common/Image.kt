package com.galvelix.deichmannapp.weldevex.data.models.common

import kotlinx.serialization.Serializable

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.getThemeDrawable

@Serializable
data class Image(
    val url: String? = null,
    val color: String? = null,
) {
    /**
     * A non-null color must be parseable by Color.parseColor, or this throws; url is not consulted
     * here.
     */
    fun getFallbackDrawable(context: Context): Drawable = if (color != null) {
        ColorDrawable(Color.parseColor(color))
    } else {
        // Without a color, the theme's greyscale drawable is used.
        context.getThemeDrawable(R.attr.greyscaleGreyShade1)
    }
}
