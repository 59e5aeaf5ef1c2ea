/*
 * Extension helpers that start Glide loads into an ImageView from an Image, a color string or an
 * ImageUrl, sharing one placeholder, error and fallback setup. Each builds a request from
 * Glide.with(imageView), so the load is tied to that view's lifecycle.
 */
package com.galvelix.deichmannapp.core.utils.glide

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.ImageUrl
import com.galvelix.deichmannapp.core.utils.getThemeDrawable
import com.galvelix.deichmannapp.core.utils.toImageUrl
import com.galvelix.deichmannapp.weldevex.data.models.common.Image

/**
 * A null url gives a null model, which Glide shows as the fallback drawable; the fallback keeps
 * the theme default.
 */
fun Image.loadInto(imageView: ImageView, transformations: Array<out Transformation<Bitmap>>? = null) {
    url?.toImageUrl().loadInto(
        imageView = imageView,
        placeholderDrawable = getFallbackDrawable(imageView.context),
        transformations = transformations,
    )
}

/**
 * The string is parsed as a color and loaded as a ColorDrawable; Color.parseColor throws
 * IllegalArgumentException on an unknown color, while a null string loads the fallback.
 */
fun String?.loadInto(
    imageView: ImageView,
    placeholderDrawable: Drawable? = imageView.context.getThemeDrawable(R.attr.greyscaleGreyShade1),
    fallbackDrawable: Drawable? = imageView.context.getThemeDrawable(R.attr.greyscaleGreyShade1),
) {
    Glide.with(imageView)
        .load(this?.let { ColorDrawable(Color.parseColor(it)) })
        .placeholder(placeholderDrawable)
        .error(fallbackDrawable)
        .fallback(fallbackDrawable)
        .into(imageView)
}

/**
 * Resolves the resource id through Context.getDrawable and delegates to the Drawable overload, so
 * the fallback stays the theme default.
 */
fun ImageUrl?.loadInto(
    imageView: ImageView,
    @DrawableRes placeholderDrawableRes: Int,
    transformations: Array<out Transformation<Bitmap>>? = null,
): Unit = loadInto(
    imageView = imageView,
    placeholderDrawable = imageView.context.getDrawable(placeholderDrawableRes),
    transformations = transformations,
)

fun ImageUrl?.loadInto(
    imageView: ImageView,
    placeholderDrawable: Drawable? = imageView.context.getThemeDrawable(R.attr.greyscaleGreyShade1),
    fallbackDrawable: Drawable? = imageView.context.getThemeDrawable(R.attr.greyscaleGreyShade1),
    transformations: Array<out Transformation<Bitmap>>? = null,
) {
    val request = Glide.with(imageView)
        .load(this?.url)
        .placeholder(placeholderDrawable)
        .run {
            // When no transformations are given, transform is never called and the request is left
            // as built.
            if (transformations != null) transform(*transformations) else this
        }
    request.error(fallbackDrawable)
        .fallback(fallbackDrawable)
        .into(imageView)
}
