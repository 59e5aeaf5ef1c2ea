/*
 * Models a product image as one templated URL from which tile and detail URLs are derived.
 * Cloudinary rewrites the upload path and Mosaic sets query parameters, and both take their sizes
 * from ProductImageTransformer. Derived URLs are built on first read and cached.
 */
package com.galvelix.occ.bridge.android.commerce.model

import com.galvelix.library.eshop.helpers.ProductImageHelper
import okhttp3.HttpUrl.Companion.toHttpUrl

sealed class ProductImage(val templatedUrl: String) {
    abstract val tileImageUrl: String
    abstract val detailImageUrl: String
    abstract val description: String?

    class Cloudinary(templatedUrl: String, override val description: String?) : ProductImage(templatedUrl) {
        // Mode NONE takes no lock; the value is computed on first read, then reused.
        override val tileImageUrl: String by lazy(LazyThreadSafetyMode.NONE) {
            ProductImageTransformer.resolveCloudinaryUrl(templatedUrl, ProductImageTransformer.tileDimensions)
        }
        override val detailImageUrl: String by lazy(LazyThreadSafetyMode.NONE) {
            ProductImageTransformer.resolveCloudinaryUrlDetail(templatedUrl, ProductImageTransformer.detailDimensions)
        }

        // Equality looks only at the class and templatedUrl, so two images with different
        // descriptions compare equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Cloudinary
            return templatedUrl == other.templatedUrl
        }

        override fun hashCode(): Int {
            // Returns the same value for every Cloudinary, which keeps it consistent with equals
            // since equality also requires the same class.
            return Cloudinary::class.java.hashCode()
        }

        override fun toString(): String =
            "Cloudinary(templatedUrl='$templatedUrl')"
    }

    class Mosaic(templatedUrl: String, override val description: String?) : ProductImage(templatedUrl) {
        override val tileImageUrl: String by lazy(LazyThreadSafetyMode.NONE) {
            ProductImageTransformer.resolveTemplatedUrl(templatedUrl, ProductImageTransformer.tileDimensions)
        }
        override val detailImageUrl: String by lazy(LazyThreadSafetyMode.NONE) {
            // toHttpUrl throws if the string from setDimension is not a valid URL, with no
            // fallback as in resolveTemplatedUrl; setQueryParameter replaces any fit or fmt
            // already present.
            val (width, height) = ProductImageTransformer.detailDimensions
            ProductImageHelper.setDimension(templatedUrl, width, height)
                .toHttpUrl()
                .newBuilder()
                .setQueryParameter("fit", "constrain,0")
                .setQueryParameter("fmt", "webp-alpha")
                .build()
                .toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Mosaic
            return templatedUrl == other.templatedUrl
        }

        override fun hashCode(): Int {
            return Mosaic::class.java.hashCode()
        }

        override fun toString(): String = "Mosaic(templatedUrl='$templatedUrl')"
    }
}
