package com.galvelix.deichmannapp.core.utils

fun String.toImageUrl(): ImageUrl = ImageUrl(this)
/**
 * Applies the image transformation before wrapping; an empty string stays empty.
 */
fun String.toTransformedProductImageUrl(): ImageUrl = ImageUrl(
    url = transformProductImage(this)
)

/**
 * Transforms the given product image url by trimming the image, removing its background
 * and adding a light grey background with a border of the same colour.
 */
fun transformProductImage(url: String): String {
    // Empty input is returned as is; otherwise every "upload/" segment gets the transformation
    // prefix, and a url without it is unchanged.
    if (url.isEmpty()) return ""
    return url.replace(
        Regex("\\bupload/\\b"),
        "upload/" + (
            (
                "e_trim/e_bgremoval,b_rgb:f8f8f8," + // adding bg (check border width below)
                    "bo_64px_solid_rgb:f8f8f8,"
                ) + // border with 64px width which will give us extra space, background must be the same as above
                "g_center,"
            ) // finally center the image
    )
}
