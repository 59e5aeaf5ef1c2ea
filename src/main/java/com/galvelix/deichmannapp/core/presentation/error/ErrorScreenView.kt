/*
 * A ConstraintLayout that inflates its own error layout and switches between error states through
 * one show call. Each call rewrites the image, title, subtitle, optional info text and optional
 * action button, then makes the view visible. The extension functions in this package supply the
 * content for each failure kind.
 */
package com.galvelix.deichmannapp.core.presentation.error

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.ErrorScreenViewBinding

class ErrorScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as the parent attaches the layout to this view, and the binding is
     * created from that result.
     */
    private val viewBinding =
        ErrorScreenViewBinding.bind(View.inflate(context, R.layout.error_screen_view, this))

    fun show(
        @DrawableRes errorImageRes: Int,
        title: CharSequence,
        subtitle: CharSequence,
        info: CharSequence? = null,
        actionLabel: CharSequence? = null,
        action: (() -> Unit)? = null
    ) {
        with(viewBinding) {
            errorTitleView.setCompoundDrawablesWithIntrinsicBounds(0, errorImageRes, 0, 0)
            errorTitleView.text = title
            errorSubtitleView.text = subtitle
            // The info line is hidden when info is null, so a state without info text does not
            // keep text from an earlier call.
            errorInfoView.isVisible = info != null
            errorInfoView.text = info
            // The button shows only when both the action and its label are present; with either
            // one missing, it is hidden.
            if (action != null && actionLabel != null) {
                errorActionButton.isVisible = true
                errorActionButton.text = actionLabel
                errorActionButton.setOnClickListener { action() }
            } else {
                errorActionButton.isVisible = false
            }
        }

        // Marks the whole view visible.
        isVisible = true
    }
}
