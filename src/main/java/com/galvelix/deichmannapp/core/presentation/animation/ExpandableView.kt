/*
 * Animates a ConstraintLayout's height between its content's natural height and zero. The
 * initialState attribute picks the starting state, a posted block pins the height once laid out,
 * and expand, collapse and toggle then drive layoutParams.height through a 300 ms ValueAnimator,
 * with onMeasure always measuring content unconstrained.
 */
package com.galvelix.deichmannapp.core.presentation.animation

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.R

class ExpandableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var expandedHeight = 0
    private var collapsedHeight = 0
    private var isExpanded = true
    private var animator: ValueAnimator? = null

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableView,
            0, 0).apply {

            try {
                // A value of 0 means expanded; anything else starts collapsed and invisible.
                isExpanded = getInt(R.styleable.ExpandableView_initialState, 0) == 0
                if (!isExpanded) {
                    visibility = INVISIBLE
                }
            } finally {
                recycle()
            }
        }

        // Measure once layout is ready
        post {
            // Posted so it runs after the first layout, when measuredHeight holds the content
            // height; a collapsed view is then pinned to 0.
            expandedHeight = measuredHeight
            collapsedHeight = 0
            layoutParams.height = if (isExpanded) expandedHeight else collapsedHeight
            requestLayout()
        }
    }

    fun expand() {
        animateHeightChange(collapsedHeight, expandedHeight)
        isExpanded = true
    }

    fun collapse() {
        animateHeightChange(expandedHeight, collapsedHeight)
        isExpanded = false
    }

    /**
     * isExpanded changes as soon as an animation starts, so toggling mid-animation reverses the
     * direction right away.
     */
    fun toggle() {
        if (isExpanded) collapse() else expand()
    }

    private fun animateHeightChange(from: Int, to: Int) {
        // Needed because a view that started collapsed was made INVISIBLE in init.
        visibility = VISIBLE
        val animator = ValueAnimator.ofInt(from, to).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                layoutParams.height = value
                requestLayout()
            }
            duration = 300L
        }
        animator.start()
        this.animator = animator
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The content keeps its own height and is clipped to the fixed or animated one; squeezed
        // into it, a text field's TextInputLayout asked for a new layout pass on every pass.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        setMeasuredDimension(measuredWidth, resolveSize(measuredHeight, heightMeasureSpec))
        // Records the natural height from an expanded measure if none is stored yet.
        if (expandedHeight == 0 && isExpanded) {
            expandedHeight = measuredHeight
        }
    }
}
