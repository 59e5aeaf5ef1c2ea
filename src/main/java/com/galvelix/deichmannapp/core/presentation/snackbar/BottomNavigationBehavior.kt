/*
 * CoordinatorLayout behavior for a BottomNavigationView that never declares a dependency. It uses
 * layoutDependsOn, which the coordinator calls with each sibling, as a hook to adjust those
 * siblings. Snackbars are anchored above the navigation bar and raised by a spacing gap. View
 * groups get a bottom margin equal to the bar's height, or zero when the bar is hidden.
 */
package com.galvelix.deichmannapp.core.presentation.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.galvelix.deichmannapp.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

class BottomNavigationBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<BottomNavigationView>() {
    /**
     * Returning false means onDependentViewChanged never fires, so all adjustments happen as side
     * effects whenever the coordinator asks.
     */
    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: BottomNavigationView,
        dependency: View,
    ): Boolean = false.also {
        if (dependency is Snackbar.SnackbarLayout) {
            updateSnackbar(child, dependency)
        }
        // SnackbarLayout is itself a FrameLayout, so a snackbar passes both checks: it is anchored
        // and also gets the bottom margin.
        if (dependency is ViewGroup) {
            updateViewGroup(child, dependency)
        }
    }

    private fun updateSnackbar(child: View, snackbarLayout: Snackbar.SnackbarLayout) {
        val params = snackbarLayout.layoutParams

        if (params is CoordinatorLayout.LayoutParams) {
            params.anchorId = child.id
            params.anchorGravity = Gravity.TOP
            params.gravity = Gravity.TOP
            snackbarLayout.layoutParams = params
            // Negative translation lifts the anchored snackbar by the spacing dimension to leave a
            // gap above the bar.
            snackbarLayout.translationY = -child.resources.getDimensionPixelSize(R.dimen.spacing).toFloat()
        }
    }

    private fun updateViewGroup(child: BottomNavigationView, viewGroup: ViewGroup) {
        val params = viewGroup.layoutParams

        if (params is CoordinatorLayout.LayoutParams) {
            // A visible bar that is 150px tall gives a 150px margin. Before the bar's first layout
            // its height is 0, so the margin is 0 too.
            params.bottomMargin = if (child.isVisible) {
                child.height
            } else {
                0
            }
            // Reassigning the params makes the view request a new layout with the new margin.
            viewGroup.layoutParams = params
        }
    }
}
