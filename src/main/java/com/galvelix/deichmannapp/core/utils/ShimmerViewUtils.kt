package com.galvelix.deichmannapp.core.utils

import android.animation.ValueAnimator
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.facebook.shimmer.ShimmerDrawable as ShimmerDrawableHolder

/**
 * Reads as visible only for VISIBLE; both INVISIBLE and GONE read as false.
 */
var ShimmerFrameLayout.isShimmerViewVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        when (value) {
            true -> show()
            false -> hide()
        }
    }

fun ShimmerFrameLayout.show() {
    val drawable: ShimmerDrawableHolder = b
    val animator: ValueAnimator? = drawable.animator
    // Starts the animation only when it is idle and the drawable is attached.
    if (animator != null && !animator.isStarted && drawable.callback != null) {
        drawable.animator.start()
    }
    visibility = View.VISIBLE
}

fun ShimmerFrameLayout.hide() {
    // Hides the view before the call that follows.
    visibility = View.GONE
    b()
}
