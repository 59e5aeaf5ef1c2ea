/*
 * Prepares the image view of a mini teaser tile. It paints a background color, sets CENTER_INSIDE
 * so content is scaled down to fit but never up, and loads a url picked by the resizing type. Each
 * branch builds a transformed url from DynamicElementImage helpers using the mini teaser tile
 * dimensions, then passes it to loadInto, sometimes with a padding transformation. The same
 * background hex goes both to the view background and to the product and logo url helpers.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.getThemeDrawable
import com.galvelix.deichmannapp.core.utils.glide.PaddingTransformation
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.core.utils.toImageUrl
import com.galvelix.deichmannapp.dynamicelements.domain.mapper.DynamicElementImageDimensions
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement.DynamicElementTeaser
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementImage

fun configureMiniTeaserImages(imageView: ImageView,
                                      backgroundColor: String?,
                                      image: DynamicElementImage?,
                                      brand: DynamicElementImage?,
                                      resizingType: DynamicElementTeaser.ResizingType) {
    // A null color falls back to a fixed default hex. That one value is then used for the view
    // background and for the url helpers below.
    val backgroundColorHex = backgroundColor ?: "#f8f8f8"
    // Resolved from the theme on every call, but used only in the Unknown branch, as placeholder
    // and fallback for the brand load.
    val greyShadeDrawable = imageView.context.getThemeDrawable(R.attr.greyscaleGreyShade1)

    // Color.parseColor throws IllegalArgumentException for a non-null string it cannot parse,
    // before any image is loaded.
    imageView.background = ColorDrawable(Color.parseColor(backgroundColorHex))
    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

    when (resizingType) {
        DynamicElementTeaser.ResizingType.MiniTeaserProduct -> {
            // A null image still loads a null url, so a recycled view does not keep what it last
            // showed in this branch.
            image?.miniTeaserTransformedProduct(
                DynamicElementImageDimensions.miniTeaserTileImageDimensions,
                false,
                backgroundColorHex
            )?.toImageUrl().loadInto(imageView)
        }
        DynamicElementTeaser.ResizingType.MiniTeaserLogo -> {
            // The url stays null when there is no logo, so the view is still loaded with the padding transformation
            image?.miniTeaserTransformedLogo(
                DynamicElementImageDimensions.miniTeaserTileImageDimensions,
                false,
                backgroundColorHex
            )?.toImageUrl().loadInto(
                imageView,
                transformations = arrayOf(
                    PaddingTransformation(
                        padding = imageView.context.resources.getDimensionPixelOffset(R.dimen.spacing_half)
                    )
                )
            )
        }
        // Unknown issues two loads into the same view: first the image, then the brand when one
        // exists. So with both present, the brand request is the last one made.
        DynamicElementTeaser.ResizingType.Unknown -> {
            // Unlike the other branches, this uses a fill transform with no background hex. A null
            // image still loads a null url.
            image?.transformedSecureUrlFill(DynamicElementImageDimensions.miniTeaserTileImageDimensions)?.toImageUrl().loadInto(
                imageView,
            )

            // With a null brand, ?.let skips the second load, so only the image url, possibly
            // null, was loaded.
            brand?.miniTeaserTransformedProduct(
                DynamicElementImageDimensions.miniTeaserTileImageDimensions,
                false,
                backgroundColorHex
            )?.let {
                // The padding here comes from R.dimen.spacing, while the logo branch uses
                // R.dimen.spacing_half.
                it.toImageUrl().loadInto(
                    imageView,
                    placeholderDrawable = greyShadeDrawable,
                    fallbackDrawable = greyShadeDrawable,
                    transformations = arrayOf(
                        PaddingTransformation(
                            padding = imageView.context.resources.getDimensionPixelOffset(R.dimen.spacing)
                        )
                    )
                )
            }
        }
    }
}
