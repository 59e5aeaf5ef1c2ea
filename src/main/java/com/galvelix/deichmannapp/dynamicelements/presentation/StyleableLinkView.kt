/*
 * Renders a single link as either an image or a themed button, chosen by the link's style in
 * setLink, and adds the result as a child constrained to all four parent edges. Each child routes
 * its click to the given deeplink handler with the link's destination. When the destination is
 * null, no listener is set and clicks do nothing.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.button.Button
import com.galvelix.deichmannapp.core.utils.getThemeDrawable
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.weldevex.data.models.common.Link
import androidx.appcompat.view.ContextThemeWrapper

class StyleableLinkView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Built on first use and then passed to every button this view adds. It gives full width,
     * wrap-content height, and ties the button to all four parent edges.
     */
    private val basicLayoutParams: ConstraintLayout.LayoutParams by lazy {
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    private fun setupImageLink(link: Link, deeplinkHandler: (String) -> Unit) {
        // Uses the three-argument constructor with no default style attribute, so only the
        // properties set below apply.
        val imageView = ImageView(context, null, 0).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The theme's selectable background acts as the foreground, so the touch feedback
            // draws on top of the loaded image.
            foreground = context.getThemeDrawable(android.R.attr.selectableItemBackground)
            link.destination?.let { deeplink ->
                setOnClickListener { deeplinkHandler(deeplink) }
            }
            // With no image, the view is added empty but still takes its 2:1 space.
            link.image?.loadInto(this)
        }

        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ).apply {
            // Height is MATCH_CONSTRAINT, so the ratio sets height from width. A width of 1080 px
            // gives a height of 540 px.
            dimensionRatio = "2:1"
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }

        addView(imageView, layoutParams)
    }

    private fun setupPrimaryButton(link: Link, deeplinkHandler: (String) -> Unit) {
        // The wrapped theme is the only difference between the primary and secondary buttons.
        val button = Button(
            ContextThemeWrapper(context, R.style.PrimaryButtonTheme), null, 0
        ).apply {
            // A missing text model leaves the button with null text.
            text = link.text?.text
            link.destination?.let { deeplink ->
                setOnClickListener { deeplinkHandler(deeplink) }
            }
        }
        addView(button, basicLayoutParams)
    }

    private fun setupSecondaryButton(link: Link, deeplinkHandler: (String) -> Unit) {
        val button = Button(
            ContextThemeWrapper(context, R.style.SecondaryButtonTheme), null, 0
        ).apply {
            text = link.text?.text
            link.destination?.let { deeplink ->
                setOnClickListener { deeplinkHandler(deeplink) }
            }
        }
        addView(button, basicLayoutParams)
    }

    // Styles without a case here are not rendered by this view.
    fun setLink(link: Link, deeplinkHandler: (String) -> Unit) = when (link.style) {
        // Each call adds a new child and never removes earlier ones, so binding twice stacks two
        // views on top of each other.
        Link.Style.IMAGE -> setupImageLink(link, deeplinkHandler)
        Link.Style.PRIMARY_BUTTON -> setupPrimaryButton(link, deeplinkHandler)
        Link.Style.SECONDARY_BUTTON -> setupSecondaryButton(link, deeplinkHandler)
        Link.Style.ICON -> Unit
        Link.Style.CUSTOM_BUTTON -> Unit
        Link.Style.CAMPAIGN -> Unit
    }
}
