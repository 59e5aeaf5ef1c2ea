/*
 * Transient bar built on BaseTransientBottomBar with a custom content layout that also acts as its
 * content-view callback. make() finds a host parent, inflates the layout and sets the message,
 * duration and progress timer. It also wires the pause and close handlers. setAction switches
 * between showing an action button and showing an indicator.
 */
package com.galvelix.deichmannapp.core.presentation.snackbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvelix.deichmannapp.databinding.CustomSnackbarBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from make().
 */
class CustomSnackbar private constructor(
    parent: ViewGroup,
    private val contentView: CustomSnackbarLayout,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback,
) : BaseTransientBottomBar<CustomSnackbar>(parent, contentView, contentViewCallback) {

    data class Action(
        val text: CharSequence,
        val onActionClicked: () -> Unit,
    )

    /**
     * A null action hides the button, clears its listener and shows the indicator. A non-null
     * action shows the button and hides the indicator; a click runs the callback and then
     * dismisses the bar.
     */
    fun setAction(action: Action?) {
        with(contentView.actionButton) {
            visibility = if (action != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = action?.text

            if (action == null) {
                setOnClickListener(null)
            } else {
                setOnClickListener {
                    action.onActionClicked()
                    this@CustomSnackbar.dismiss()
                }
            }
            contentView.indicatorLayout.visibility = if (action == null) View.VISIBLE else View.GONE
        }
    }

    fun setActionTextColor(@ColorInt color: Int) {
        contentView.actionButton.setTextColor(color)
    }

    /**
     * A null message hides the text view instead of showing empty text.
     */
    fun setMessage(message: CharSequence?) {
        with(contentView.messageTextView) {
            visibility = if (message == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = message
        }
    }

    companion object {
        /**
         * The default duration of 10_000 is passed to setDuration and the progress timer alike, so
         * both run for the same time.
         */
        @JvmStatic
        fun make(
            context: Context,
            view: View,
            message: CharSequence? = null,
            duration: Int = 10_000,
        ): CustomSnackbar {
            // Throws when the view's ancestry contains neither a CoordinatorLayout nor a
            // FrameLayout.
            val parent = findSuitableParent(view) ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view."
            )
            val layoutInflater = LayoutInflater.from(context)
            val contentView = CustomSnackbarBinding.inflate(layoutInflater, parent, false).root
            // The inflated layout is passed twice: once as the bar's view and once as its
            // animation callback.
            val snackbar = CustomSnackbar(parent, contentView, contentView).apply {
                setMessage(message)
                setDuration(duration)
            }
            contentView.apply {
                setupProgressTimer(duration)
                // Pausing keeps the snackbar on screen until it is closed
                onPauseClicked = {
                    snackbar.setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                    snackbar.show()
                }
                // The close button dismisses the bar straight away, without waiting for the
                // duration to run out.
                onCloseClicked = { snackbar.dismiss() }
            }

            return snackbar
        }

        /**
         * Walks up from the view. The first CoordinatorLayout wins, then the content FrameLayout.
         * Otherwise the last FrameLayout seen is returned, which is the highest one. For example,
         * view → FrameLayout A → LinearLayout → FrameLayout B (not content) → root returns B.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var fallback: ViewGroup? = null
            var curView: View? = view

            do {
                if (curView is CoordinatorLayout) {
                    return curView
                }

                if (curView is FrameLayout) {
                    if (curView.id == android.R.id.content) {
                        return curView
                    }
                    fallback = curView
                }

                // The top parent is not a View, so the safe cast yields null there and ends the
                // loop.
                curView = curView?.parent as? View
            } while (curView != null)

            return fallback
        }
    }
}
