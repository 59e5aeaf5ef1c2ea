package com.galvelix.deichmannapp.dynamicelements.domain.models

import com.galvelix.occ.bridge.android.commerce.model.ImageDimensions

data class DynamicElementImage(
    val url: String,
    val tags: List<String>?,
    val type: String,
    val width: Double,
    val format: String,
    val height: Double,
    val secureUrl: String,
    val originalUrl: String,
    val resourceType: String,
    val rawTransformation: String,
    val originalSecureUrl: String
) {

    /**
     * Builds the secure URL for a mini teaser product image by replacing [rawTransformation]
     * with a trimmed, padded and background-removed transformation of the given [size].
     * Returns an empty string when there is no raw transformation.
     * */
    fun miniTeaserTransformedProduct(
        size: ImageDimensions,
        shouldBeTransparent: Boolean = false,
        backgroundColor: String = "f8f8f8"
    ): String {
        // An empty rawTransformation would make the replace below insert the new arguments between
        // every character, so no URL is built at all.
        if (rawTransformation.isEmpty()) return ""

        // The "/" chains the new arguments as a separate transformation step after the existing
        // one, so e_trim runs on the already transformed image.
        var transformedArgs = rawTransformation.plus("/").plus("e_trim/")
        // Accepts colors with or without a leading "#", for example "#f8f8f8" and "f8f8f8" both
        // give "f8f8f8".
        val backgroundRgbColorCode = backgroundColor.replace("#", "")

        // apply quality optimization
        if (transformedArgs.contains("q_auto:best").not()) {
            transformedArgs = transformedArgs.plus("q_auto:best,")
        }

        // apply cropping
        if (transformedArgs.contains("c_pad").not()) {
            // The check looks for c_pad but appends c_lpad; "c_lpad" does not contain "c_pad", so
            // an existing c_lpad does not suppress the append.
            transformedArgs = transformedArgs.plus("c_lpad,")
        }

        transformedArgs = transformedArgs.plus("e_bgremoval,")

        // The border uses the same color as the background so the 48px padding blends into it.
        transformedArgs = transformedArgs.plus("b_rgb:").plus(backgroundRgbColorCode).plus(",")
            .plus("bo_48px_solid_rgb:").plus(backgroundRgbColorCode).plus(",")

        // apply transparency
        if (shouldBeTransparent) {
            if (transformedArgs.contains("e_make_transparent").not()) {
                transformedArgs = transformedArgs.plus("e_make_transparent,")
            }
            // This check is always false, because the b_rgb entry with this color was already
            // appended above, so no second one is added.
            if (transformedArgs.contains("b_rgb:".plus(backgroundRgbColorCode)).not()) {
                transformedArgs =
                    transformedArgs.plus("b_rgb:").plus(backgroundRgbColorCode).plus(",")
            }
        }

        // The result ends with the height and has no trailing comma; every earlier step relies on
        // this last append to close the list after its own trailing comma.
        transformedArgs = transformedArgs
            .plus("w_")
            .plus(size.width)
            .plus(",h_")
            .plus(size.height)

        // Only occurrences of rawTransformation inside secureUrl are replaced; if secureUrl does
        // not contain it, secureUrl is returned unchanged.
        return secureUrl.replace(rawTransformation, transformedArgs)
    }


    /**
     * Builds the secure URL for a mini teaser logo image by replacing [rawTransformation]
     * with a padded, centered and background-removed transformation of the given [size].
     * Returns an empty string when there is no raw transformation.
     * */
    fun miniTeaserTransformedLogo(
        size: ImageDimensions,
        shouldBeTransparent: Boolean = false,
        backgroundColor: String = "f8f8f8"
    ): String {
        if (rawTransformation.isEmpty()) return ""

        var transformedArgs = rawTransformation.plus("/")
        val backgroundRgbColorCode = backgroundColor.replace("#", "")

        // apply quality optimization
        if (transformedArgs.contains("q_auto:best").not()) {
            transformedArgs = transformedArgs.plus("q_auto:best,")
        }

        if (transformedArgs.contains("c_pad").not()) {
            transformedArgs = transformedArgs.plus("c_pad,")
        }

        transformedArgs = transformedArgs.plus("e_bgremoval,")

        // The logo gets a 16px border, where the product image gets 48px.
        transformedArgs = transformedArgs.plus("b_rgb:").plus(backgroundRgbColorCode).plus(",")
            .plus("bo_16px_solid_rgb:").plus(backgroundRgbColorCode).plus(",")

        // g_center is appended without a check, so a raw transformation that already has gravity
        // ends up with two entries.
        transformedArgs = transformedArgs.plus("g_center,")

        // apply transparency
        if (shouldBeTransparent) {
            if (transformedArgs.contains("e_make_transparent").not()) {
                transformedArgs = transformedArgs.plus("e_make_transparent,")
            }
            if (transformedArgs.contains("b_rgb:".plus(backgroundRgbColorCode)).not()) {
                transformedArgs =
                    transformedArgs.plus("b_rgb:").plus(backgroundRgbColorCode).plus(",")
            }
        }

        transformedArgs = transformedArgs
            .plus("w_")
            .plus(size.width)
            .plus(",h_")
            .plus(size.height)

        return secureUrl.replace(rawTransformation, transformedArgs)
    }

    /**
     * Builds the secure URL with a webp, auto-gravity fill transformation of the given [size].
     * Returns an empty string when there is no raw transformation.
     * */
    fun transformedSecureUrlFill(size: ImageDimensions): String {
        if (rawTransformation.isEmpty()) return ""

        var transformedArgs = rawTransformation.plus("/")

        // Each check searches the whole chain, raw part included, so a flag already present in
        // rawTransformation is not repeated in the new step.
        if (transformedArgs.contains("f_webp").not()) {
            transformedArgs = transformedArgs.plus("f_webp,")
        }

        if (transformedArgs.contains("g_auto").not()) {
            transformedArgs = transformedArgs.plus("g_auto,")
        }

        if (transformedArgs.contains("c_fill").not()) {
            transformedArgs = transformedArgs.plus("c_fill,")
        }

        transformedArgs = transformedArgs
            .plus("w_")
            .plus(size.width)
            .plus(",h_")
            .plus(size.height)

        return secureUrl.replace(rawTransformation, transformedArgs)
    }

    /**
     * Builds the secure URL for a teaser with a webp fit transformation of the given [size],
     * optionally transparent on the default background.
     * Returns an empty string when there is no raw transformation.
     * */
    fun teaserTransformedSecureUrlFit(size: ImageDimensions, shouldBeTransparent: Boolean = false): String {
        if (rawTransformation.isEmpty()) return ""

        var transformedArgs = rawTransformation.plus("/")

        if (transformedArgs.contains("f_webp").not()) {
            transformedArgs = transformedArgs.plus("f_webp,")
        }

        if (transformedArgs.contains("c_fit").not()) {
            transformedArgs = transformedArgs.plus("c_fit,")
        }

        if (shouldBeTransparent) {
            if (transformedArgs.contains("e_make_transparent").not()) {
                transformedArgs = transformedArgs.plus("e_make_transparent,")
            }
            // The transparent teaser always uses the fixed f8f8f8 background; there is no color
            // parameter here.
            if (transformedArgs.contains("b_rgb:f8f8f8").not()) {
                transformedArgs = transformedArgs.plus("b_rgb:f8f8f8,")
            }
        }

        transformedArgs = transformedArgs
            .plus("w_")
            .plus(size.width)
            .plus(",h_")
            .plus(size.height)

        return secureUrl.replace(rawTransformation, transformedArgs)
    }
}
