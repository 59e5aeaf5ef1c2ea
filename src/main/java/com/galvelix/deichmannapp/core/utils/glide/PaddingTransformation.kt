/*
 * Glide bitmap transformation that surrounds an image with padding, using one of two strategies
 * chosen by an int constant. The expand strategy grows the bitmap by the padding and keeps the
 * image at full size, while the scale-down strategy shrinks the image to fit the requested size
 * minus padding. Both draw onto a pool bitmap, which Glide's BitmapPool.get hands out cleared, so
 * the padding is transparent. The equals, hashCode and disk cache key all cover the four paddings
 * and the strategy, so caches treat differing setups as different results.
 */
package com.galvelix.deichmannapp.core.utils.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.annotation.IntDef
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/** Simple class that applies padding to Bitmaps before passing them on to the [ImageView] target. */
class PaddingTransformation constructor(
    private val paddingLeft: Int = 0,
    private val paddingTop: Int = 0,
    private val paddingRight: Int = 0,
    private val paddingBottom: Int = 0,
    @PaddingStrategy private val paddingStrategy: Int = PADDING_STRATEGY_SCALE_DOWN,
) : BitmapTransformation() {

    /**
     * The horizontal value pads left and right, and the vertical value pads top and bottom.
     */
    constructor(
        paddingHorizontal: Int = 0,
        paddingVertical: Int = 0,
        @PaddingStrategy paddingStrategy: Int = PADDING_STRATEGY_SCALE_DOWN,
    ) :
        this(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical, paddingStrategy)

    /**
     * Applies one padding value to all four sides.
     */
    constructor(padding: Int = 0, @PaddingStrategy paddingStrategy: Int = PADDING_STRATEGY_SCALE_DOWN) :
        this(padding, padding, padding, padding, paddingStrategy)

    /**
     * Any strategy value other than the two constants throws IllegalStateException through error.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        when (paddingStrategy) {
            PADDING_STRATEGY_EXPAND -> transformWithExpandStrategy(pool, toTransform)
            PADDING_STRATEGY_SCALE_DOWN -> transformWithScaleDownStrategy(pool, toTransform, outWidth, outHeight)
            else -> error(
                "Value for paddingStrategy was unknown: $paddingStrategy. Values must be part of @IntDef PaddingStrategy.",
            )
        }

    /**
     * Ignores the target size, so the output can exceed it; with a 100x50 source and 10 on every
     * side the output is 120x70, with the image drawn at (10, 10, 110, 60).
     */
    private fun transformWithExpandStrategy(pool: BitmapPool, toTransform: Bitmap): Bitmap {
        // Returning the input bitmap tells Glide that nothing changed, so no pool bitmap is taken.
        if (paddingLeft == 0 && paddingTop == 0 && paddingRight == 0 && paddingBottom == 0) {
            // If no padding is to be applied, return early without transforming
            return toTransform
        }
        val newWidth = toTransform.width + paddingLeft + paddingRight
        val newHeight = toTransform.height + paddingTop + paddingBottom
        // The density is copied so the padded bitmap displays at the same scale as the source.
        val transformedBitmap = pool.get(newWidth, newHeight, toTransform.config).apply {
            density = toTransform.density
        }
        Canvas(transformedBitmap).run {
            drawBitmap(
                toTransform,
                null,
                Rect(paddingLeft, paddingTop, toTransform.width + paddingLeft, toTransform.height + paddingTop),
                null,
            )
        }
        return transformedBitmap
    }

    /**
     * Fits the image inside the target minus padding while keeping its aspect ratio and never
     * enlarging it. For an output of 200x200 with 20 on every side, the box is 160x160; a 400x200
     * source is scaled by 0.4 to 160x80, giving a 200x120 bitmap with the image at (20, 20, 180,
     * 100).
     */
    private fun transformWithScaleDownStrategy(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Padding larger than the target clamps the box to zero rather than letting it go
        // negative.
        val paddedOutWidth = (outWidth - paddingLeft - paddingRight).coerceAtLeast(0)
        val paddedOutHeight = (outHeight - paddingTop - paddingBottom).coerceAtLeast(0)

        var newWidth: Int = toTransform.width
        var newHeight: Int = toTransform.height

        // Width is fitted first, and the height check below uses the already scaled height, so
        // both limits hold afterwards; the float-to-int conversion truncates.
        if (newWidth > paddedOutWidth) {
            val scaleFactor = paddedOutWidth.toFloat() / newWidth.toFloat()

            // calculate the new bitmaps dimension
            newWidth = paddedOutWidth
            newHeight = (newHeight * scaleFactor).toInt()
        }

        if (newHeight > paddedOutHeight) {
            val scaleFactor = paddedOutHeight.toFloat() / newHeight.toFloat()

            // calculate the new bitmaps dimension
            newHeight = paddedOutHeight
            newWidth = (newWidth * scaleFactor).toInt()
        }

        // The output is the scaled image plus padding, so it can be smaller than outWidth by
        // outHeight when the aspect ratios differ.
        val transformedBitmap = pool.get(newWidth + paddingLeft + paddingRight, newHeight + paddingTop + paddingBottom, toTransform.config)
        transformedBitmap.density = toTransform.density
        Canvas(transformedBitmap).run {
            val left = paddingLeft
            val top = paddingTop
            // Right and bottom are measured back from the output edges, which places the image
            // exactly in the newWidth by newHeight area.
            val right = transformedBitmap.width - paddingRight
            val bottom = transformedBitmap.height - paddingBottom
            drawBitmap(toTransform, null, Rect(left, top, right, bottom), null)
        }

        return transformedBitmap
    }

    /**
     * Instances compare equal only when their padding and strategy match, and the hash follows them.
     */
    override fun equals(other: Any?): Boolean = other is PaddingTransformation &&
        paddingLeft == other.paddingLeft && paddingTop == other.paddingTop &&
        paddingRight == other.paddingRight && paddingBottom == other.paddingBottom &&
        paddingStrategy == other.paddingStrategy

    /**
     * The constant seed is hashed along with the fields, keeping the hash in step with equals as
     * Glide's memory cache requires.
     */
    override fun hashCode(): Int =
        listOf(215113753, paddingLeft, paddingTop, paddingRight, paddingBottom, paddingStrategy).hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The cache key comes from the class name, the padding values and the strategy.
        messageDigest.update(ID_BYTES)
        // Twenty bytes hold the five 4-byte ints in a fixed order.
        messageDigest.update(
            ByteBuffer.allocate(20).putInt(paddingLeft).putInt(paddingTop).putInt(paddingRight)
                .putInt(paddingBottom).putInt(paddingStrategy).array(),
        )
    }

    /**
     * The strategy constants are internal so callers in the module can pass them.
     */
    internal companion object {
        const val PADDING_STRATEGY_EXPAND = 0
        const val PADDING_STRATEGY_SCALE_DOWN = 1

        /**
         * The fully qualified name's UTF-8 bytes start every disk cache key, separating it from
         * other transformations.
         */
        private const val ID: String = "com.galvelix.deichmannapp.core.utils.glide.PaddingTransformation"
        private val ID_BYTES: ByteArray = ID.toByteArray(Charsets.UTF_8)

        /**
         * Source-retained IntDef lets lint flag strategy values that are not one of the two
         * constants.
         */
        @IntDef(PADDING_STRATEGY_EXPAND, PADDING_STRATEGY_SCALE_DOWN)
        @Retention(AnnotationRetention.SOURCE)
        annotation class PaddingStrategy
    }
}
