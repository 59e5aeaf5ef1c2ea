/*
 * A ConstraintLayout that inflates a layout containing a button and forwards click, enabled and
 * pressed state to that inner button. Once attached to a RecyclerView, it slides itself downward
 * and disappears when the list is dragged or settling. It slides back once scrolling goes idle
 * with the first item fully visible. A single stored ViewPropertyAnimator lets each new slide
 * cancel the one still running.
 */
package com.galvelix.deichmannapp.core.presentation.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.LoyaltyButtonViewBinding

/**
 * View that displays the loyalty button
 */
class LoyaltyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflating with this view as parent attaches the layout's children directly to LoyaltyButton,
     * and the public binding lets callers reach them.
     */
    val viewBinding = LoyaltyButtonViewBinding.bind(View.inflate(context, R.layout.loyalty_button_view, this))
    private val animationDuration = 300L
    private var animator: ViewPropertyAnimator? = null

    /**
     * Registering on the inner button rather than the container means taps on the button itself
     * reach the listener.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        viewBinding.button.setOnClickListener(onClickListener)
    }

    override fun setEnabled(enabled: Boolean) {
        viewBinding.button.isEnabled = enabled
    }

    override fun isEnabled(): Boolean = viewBinding.button.isEnabled

    override fun isPressed(): Boolean = viewBinding.button.isPressed

    override fun setPressed(pressed: Boolean) {
        viewBinding.button.isPressed = pressed
    }

    /**
     * Slide out animation to hide the button
     */
    private fun slideOut() {
        animator?.cancel()
        // Moving down by twice the view's height, for example 56 px tall to a translationY of 112,
        // pushes it well below its laid-out position.
        animator = animate()
            .translationY(height * 2f)
            .setDuration(animationDuration)
            .withEndAction {
                // Becoming gone after the slide means the hidden button takes no layout space and
                // receives no touches.
                isGone = true
            }.also {
                it.start()
            }
    }

    /**
     * Slide in animation to show the button
     */
    private fun slideIn() {
        // Cancelling stops a running slideOut before its end action fires, so the button is not
        // hidden again right after it reappears.
        animator?.cancel()
        // Visibility must be restored first, because a gone view is not drawn while its
        // translation animates back to zero.
        isVisible = true
        animator = animate()
            .translationY(0f)
            .setDuration(animationDuration)
            .also { it.start() }
    }

    /**
     * Method that listens to scroll events of the [recyclerView] to handle
     * hiding and showing of loyalty button.
     */
    fun setupWithRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        slideOut()
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                            // The button returns only when the list is back at its top item, and
                            // stopping anywhere else leaves it hidden.
                            if (it.findFirstCompletelyVisibleItemPosition() == 0) {
                                slideIn()
                            }
                        }
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        slideOut()
                    }
                }
            }
        })
    }
}
