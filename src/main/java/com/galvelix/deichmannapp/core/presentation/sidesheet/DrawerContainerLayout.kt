/*
 * A FrameLayout that takes the window's system-bar and keyboard insets, pads itself at the bottom
 * and its first child at the top, and paints a drawable into the top, left and right inset strips.
 * The insets listener stores the latest insets in insetRect, updates the padding and decides
 * whether drawing is on. draw() later reads that rectangle to place the strips. The drawable is
 * set as a callback only while the view is attached, so it can request redraws only during that
 * time.
 */
package com.galvelix.deichmannapp.core.presentation.sidesheet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galvelix.deichmannapp.R

class DrawerContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tempRect = Rect()

    private var insetRect: Rect? = null
    private var insetDrawable: Drawable? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DrawerContainerLayout).also { array ->
            insetDrawable = array.getDrawable(R.styleable.DrawerContainerLayout_insetForeground)
        }.recycle()

        // Drawing stays off until insets arrive and a drawable exists, so draw() is skipped until
        // then.
        setWillNotDraw(true)

        // Keeps the system bar and keyboard insets, pads for them and consumes them
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val rectangle = insetRect ?: Rect().also { insetRect = it }
            // Combining the two type masks makes the bottom value cover the keyboard while it is
            // open, not just the navigation bar.
            val insetsInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
            rectangle.set(
                insetsInsets.left,
                insetsInsets.top,
                insetsInsets.right,
                insetsInsets.bottom,
            )
            onInsetsChanged(insetsInsets)
            // Drawing is turned back on only when some inset is non-zero and a drawable is
            // configured.
            setWillNotDraw(insetsInsets == Insets.NONE || insetDrawable == null)
            ViewCompat.postInvalidateOnAnimation(this)

            // Consuming the insets stops them from reaching the children, so the padding set here
            // is the only inset handling below this view.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun onInsetsChanged(insets: Insets) {
        // The bottom inset goes on the container and the top inset only on the first child; the
        // left and right insets get no padding and are only painted.
        setPadding(0, 0, 0, insets.bottom)
        getChildAt(0)?.setPadding(0, insets.top, 0, 0)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val width = width
        val height = height

        val inset = insetRect
        val insetDrawable = insetDrawable

        if (inset != null && insetDrawable != null) {
            val checkpoint = canvas.save()
            // Shifting by the scroll offset keeps the strips pinned to the visible area rather
            // than to the scrolled content.
            canvas.translate(scrollX.toFloat(), scrollY.toFloat())

            // Top
            tempRect.set(0, 0, width, inset.top)
            insetDrawable.bounds = tempRect
            insetDrawable.draw(canvas)

            // Left
            tempRect.set(0, inset.top, inset.left, height - inset.bottom)
            insetDrawable.bounds = tempRect
            insetDrawable.draw(canvas)

            // Right
            tempRect.set(width - inset.right, inset.top, width, height - inset.bottom)
            insetDrawable.bounds = tempRect
            insetDrawable.draw(canvas)

            canvas.restoreToCount(checkpoint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // As the callback, the view receives invalidation requests from animated or state-changing
        // drawables.
        insetDrawable?.callback = this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        insetDrawable?.callback = null
    }

    fun setInsetForegroundDrawable(drawable: Drawable) {
        insetDrawable = drawable
    }
}
