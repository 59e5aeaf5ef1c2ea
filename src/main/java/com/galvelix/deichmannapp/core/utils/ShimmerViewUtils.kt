package com.galvelix.deichmannapp.core.utils

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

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
    // Starts the animation only when it is idle and the drawable is attached.
    startShimmer()
    visibility = View.VISIBLE
}

fun ShimmerFrameLayout.hide() {
    // Hides the view before the call that follows.
    visibility = View.GONE
    stopShimmer()
}
