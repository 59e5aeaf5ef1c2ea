/*
 * Builds sized image URLs, either by rewriting a Cloudinary upload path or by setting query
 * parameters, with tile and detail sizes at a 3:4 width-to-height ratio.
 */
package com.galvelix.occ.bridge.android.commerce.model

import okhttp3.HttpUrl.Companion.toHttpUrl

object ProductImageTransformer {
    private const val IMAGE_FORMAT_WEBP_ALPHA = "webp-alpha"
    private const val PRODUCT_IMAGE_RATIO_WIDTH = 3f
    private const val PRODUCT_IMAGE_RATIO_HEIGHT = 4f
    private const val PRODUCT_IMAGE_RATIO = PRODUCT_IMAGE_RATIO_WIDTH / PRODUCT_IMAGE_RATIO_HEIGHT
    private const val PRODUCT_IMAGE_RATIO_REVERSE = PRODUCT_IMAGE_RATIO_HEIGHT / PRODUCT_IMAGE_RATIO_WIDTH

    val tileDimensions: ImageDimensions
        get() = ImageDimensionsType.MEDIUM.let { dims -> ImageDimensions(dims.width, dims.width.getRespectiveHeight()) }
    val detailDimensions: ImageDimensions
        get() = ImageDimensionsType.LARGE.let { dims -> ImageDimensions(dims.width, dims.width.getRespectiveHeight()) }

    fun resolveCloudinaryUrl(imageUrl: String, dimensions: ImageDimensions): String {
        val (width) = dimensions
        // The width fills both h and w, so 300 gives /upload/c_pad,h_300,w_300; every /upload is
        // rewritten, and a URL without one is returned unchanged.
        return imageUrl.replace("/upload", "/upload/c_pad,h_$width,w_$width")
    }

    fun resolveCloudinaryUrlDetail(imageUrl: String, dimensions: ImageDimensions): String {
        val (width) = dimensions
        return imageUrl.replace("/upload", "/upload/g_auto,c_fill,w_$width/e_trim:1")
    }

    fun resolveTemplatedUrl(imageUrl: String, dimensions: ImageDimensions): String {
        // An unparseable URL is returned unchanged instead of throwing.
        val url = runCatching { imageUrl.toHttpUrl() }.getOrNull() ?: return imageUrl
        val (width, height) = dimensions
        return url.newBuilder()
            .setQueryParameter("wid", width.toString())
            .setQueryParameter("hei", height.toString())
            .setQueryParameter("fmt", IMAGE_FORMAT_WEBP_ALPHA)
            .toString()
    }

    /**
     * Truncates toward zero: a width of 300 gives 300 × 4/3 = 400, and 301 gives 401.33, so 401.
     */
    private fun Int.getRespectiveHeight() = (this * PRODUCT_IMAGE_RATIO_REVERSE).toInt()
}
