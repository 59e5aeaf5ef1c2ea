package com.galvelix.deichmannapp.core.presentation.snackbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.galvelix.deichmannapp.databinding.LargeSnackbarBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

class LargeSnackbar private constructor(
    parent: ViewGroup,
    private val contentView: LargeSnackbarLayout,
    callback: com.google.android.material.snackbar.ContentViewCallback
) :
    BaseTransientBottomBar<LargeSnackbar>(parent, contentView, callback) {

    data class Action(
        val text: CharSequence,
        val onActionClicked: (LargeSnackbar) -> Unit
    )

    fun setTitle(title: CharSequence?) {
        contentView.titleTextView.apply {
            // A null title hides the view instead of leaving an empty line.
            isVisible = title != null
            text = title
        }
    }

    fun setMessage(message: CharSequence?) {
        contentView.messageTextView.apply {
            isVisible = message != null
            text = message
        }
    }

    fun setAction(action: Action?) {
        contentView.actionButton.apply {
            isVisible = action != null
            text = action?.text
            if (action == null) {
                setOnClickListener(null)
            } else {
                // The handler receives this snackbar, so it can dismiss or update the bar itself.
                setOnClickListener { action.onActionClicked(this@LargeSnackbar) }
            }
        }
        // The action button and the timer indicator are never shown together. Setting an action
        // hides the countdown area.
        contentView.indicatorLayout.isVisible = action == null
    }

    fun setActionTextColor(@ColorInt color: Int) {
        contentView.actionButton.setTextColor(color)
    }

    companion object {
        @JvmStatic
        fun make(
            context: Context,
            view: View,
            title: CharSequence,
            message: CharSequence? = null,
            duration: Int
        ): LargeSnackbar {
            val parent = findSuitableParent(view)
            // This throws IllegalArgumentException when the walk up from the view finds no
            // CoordinatorLayout or FrameLayout.
            requireNotNull(parent) {
                "No suitable parent found from the given view. Please provide a valid view."
            }
            val binding = LargeSnackbarBinding.inflate(LayoutInflater.from(context), parent, false)
            val content = binding.root
            // The content view is also passed as the ContentViewCallback, so its own fade
            // animations run when the bar appears and disappears.
            val snackbar = LargeSnackbar(parent, content, content)
            snackbar.setTitle(title)
            snackbar.setMessage(message)
            snackbar.setDuration(duration)

            // Set up the content view to handle the timer and icons
            content.setupProgressTimer(duration)

            // Switching to LENGTH_INDEFINITE and calling show again replaces the pending timeout,
            // so the bar stays until it is closed.
            content.onPauseClicked = {
                // Show indefinitely when pause is clicked
                snackbar.setDuration(Snackbar.LENGTH_INDEFINITE)
                snackbar.show()
            }

            content.onCloseClicked = {
                // Dismiss the snackbar when close is clicked
                snackbar.dismiss()
            }

            return snackbar
        }

        private fun findSuitableParent(view: View?): ViewGroup? {
            var currentView = view
            var fallback: ViewGroup? = null
            // Walks toward the root. The nearest CoordinatorLayout wins, and the window content
            // frame stops the search.
            do {
                if (currentView is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return currentView
                } else if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        return currentView
                    } else {
                        // It's not the content view but we'll use it as our fallback
                        fallback = currentView
                    }
                }
                currentView = currentView?.parent?.let { it as? View }
            } while (currentView != null)
            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return fallback
        }
    }
}
