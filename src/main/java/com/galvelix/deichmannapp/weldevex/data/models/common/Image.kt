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
     * A non-null color that Color.parseColor cannot parse falls back to the theme drawable; url is
     * not consulted here.
     */
    fun getFallbackDrawable(context: Context): Drawable = if (color != null) {
        try {
            ColorDrawable(Color.parseColor(color))
        } catch (e: RuntimeException) {
            context.getThemeDrawable(R.attr.greyscaleGreyShade1)
        }
    } else {
        // Without a color, the theme's greyscale drawable is used.
        context.getThemeDrawable(R.attr.greyscaleGreyShade1)
    }
}
