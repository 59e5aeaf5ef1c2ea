// Stand-in for com.github.chrisbanes:PhotoView (not served here): an image view that shows its picture whole and
// zooms it with two fingers, up to the maximum scale the gallery sets; one finger moves the zoomed picture, a double tap
// zooms in or back to the whole picture, and a new picture starts whole.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    /**
     * This is a plain field here. PhotoView checks that the maximum scale exceeds its medium scale
     * and throws otherwise.
     */
    var maximumScale: Float = 3f
    private var scale = 1f
    private val zoom = Matrix()
    private var built = false

    private val pinch = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(scale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Toggles between whole and maximum. PhotoView steps through its medium scale first.
            zoomTo(if (scale > 1f) 1f else maximumScale, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale == 1f) return false
            zoom.postTranslate(-distanceX, -distanceY)
            show()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
        built = true
    }

    private fun zoomTo(target: Float, focusX: Float, focusY: Float) {
        val next = target.coerceIn(1f, maximumScale)
        zoom.postScale(next / scale, next / scale, focusX - paddingLeft, focusY - paddingTop)
        scale = next
        if (scale == 1f) zoom.reset()
        show()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Called by the image view's own constructor too, before this class's fields exist.
        if (!built) return
        scale = 1f
        zoom.reset()
        show()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        show()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        pinch.onTouchEvent(event)
        gestures.onTouchEvent(event)
        // The gallery's pager turns the page only while the picture is whole.
        parent?.requestDisallowInterceptTouchEvent(scale > 1f || event.pointerCount > 1)
        return true
    }

    /** The picture fitted into the view, then zoomed, and kept covering the view where it is larger than the view. */
    private fun show() {
        val picture = drawable ?: return
        val width = (width - paddingLeft - paddingRight).toFloat()
        val height = (height - paddingTop - paddingBottom).toFloat()
        if (width <= 0f || height <= 0f || picture.intrinsicWidth <= 0 || picture.intrinsicHeight <= 0) return
        val shown = Matrix()
        shown.setRectToRect(
            RectF(0f, 0f, picture.intrinsicWidth.toFloat(), picture.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width, height),
            Matrix.ScaleToFit.CENTER,
        )
        shown.postConcat(zoom)
        val bounds = RectF(0f, 0f, picture.intrinsicWidth.toFloat(), picture.intrinsicHeight.toFloat()).also(shown::mapRect)
        val dx = if (bounds.width() <= width) (width - bounds.width()) / 2 - bounds.left
            else -bounds.left.coerceAtLeast(0f) + (width - bounds.right).coerceAtLeast(0f)
        val dy = if (bounds.height() <= height) (height - bounds.height()) / 2 - bounds.top
            else -bounds.top.coerceAtLeast(0f) + (height - bounds.bottom).coerceAtLeast(0f)
        zoom.postTranslate(dx, dy)
        shown.postTranslate(dx, dy)
        imageMatrix = shown
    }
}
