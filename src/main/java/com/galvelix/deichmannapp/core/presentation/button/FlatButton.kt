/*
 * Text button drawn with a line under each line of text, coloured like the text for its current
 * state. The context is wrapped in a theme overlay before the superclass sees it, and each
 * constructor sets the line width and starting colour. onDraw draws the lines first and then the
 * text over them.
 */
package com.galvelix.deichmannapp.core.presentation.button

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import com.galvelix.deichmannapp.R
import androidx.appcompat.view.ContextThemeWrapper

/**
 * Flatbutton with underline
 */
class FlatButton : AppCompatButton {
    constructor(context: Context) : super(wrap(context, null), null) {
        linePaint.strokeWidth = resources.getDimension(R.dimen.flat_button_underline_score_width)
        linePaint.color = getUnderlineColorBasedOnState()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(wrap(context, attrs), attrs) {
        linePaint.strokeWidth = resources.getDimension(R.dimen.flat_button_underline_score_width)
        linePaint.color = getUnderlineColorBasedOnState()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(wrap(context, attrs), attrs, defStyleAttr) {
        linePaint.strokeWidth = resources.getDimension(R.dimen.flat_button_underline_score_width)
        linePaint.color = getUnderlineColorBasedOnState()
    }

    /**
     * Computed once at construction from the text size at that moment, so later text size changes
     * keep the old gap.
     */
    private val spaceHeight = getSpaceHeightDependingOnTextSize()
    private val linePaint = Paint()

    private fun subtractLineSpacing(currentY: Float): Float {
        return (currentY - resources.getDimension(R.dimen.flat_button_line_spacing))
    }

    /**
     * Example: line bottom 40px, paddingTop 10px, gap 16px and stroke 2px put the line at y 64.
     * Every line except the last is raised by flat_button_line_spacing.
     */
    private fun underscoreText(line: Int, canvas: Canvas?) {
        if (layout != null) {
            linePaint.color = getUnderlineColorBasedOnState()
            val startPoint = layout.getLineLeft(line) + paddingStart
            val endPoint = layout.getLineRight(line) + paddingEnd
            val y = layout.getLineBottom(line) + paddingTop + spaceHeight - linePaint.strokeWidth
            val newY = if (line + 1 < lineCount) subtractLineSpacing(y) else y
            canvas?.drawLine(startPoint, newY, endPoint, newY, linePaint)
        }
    }

    private fun getSpaceHeightDependingOnTextSize(): Float {
        // textSize is in pixels, and dividing by scaledDensity gives sp. Example: 42px at scaled
        // density 3 is 14sp, below 16, so the gap is 8sp, which is 24px.
        return if (textSize / resources.displayMetrics.scaledDensity < 16) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                8f,
                resources.displayMetrics
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                12f,
                resources.displayMetrics
            )
        }
    }

    /**
     * Falls back to the current text colour when the state list has no entry for the drawable
     * state.
     */
    private fun getUnderlineColorBasedOnState(): Int = textColors.getColorForState(drawableState, currentTextColor)

    override fun onDraw(canvas: Canvas) {
        // With empty text or no layout yet, nothing is drawn, neither lines nor text.
        if (TextUtils.isEmpty(text) || layout == null) {
            return
        }
        val numberOfLines = layout.lineCount
        for (i in 0 until numberOfLines) {
            underscoreText(i, canvas)
        }
        super.onDraw(canvas)
    }

    companion object {
        private fun wrap(context: Context, attrs: AttributeSet?): ContextThemeWrapper {
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.theme))
            // A theme attribute of 0, the not-set case, falls back to FlatButtonThemeOverlay.
            val themeId = array.getResourceId(0, 0).let { if (it == 0) null else it }
                ?: R.style.FlatButtonThemeOverlay
            array.recycle()

            return ContextThemeWrapper(context, themeId)
        }
    }
}
