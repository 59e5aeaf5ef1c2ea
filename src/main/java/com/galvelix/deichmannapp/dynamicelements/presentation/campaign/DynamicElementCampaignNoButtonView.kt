/*
 * A ConstraintLayout tile that shows a campaign's brand logo, main image and call-to-action text
 * with an underline, all filled from one CampaignNoButton element by setCampaignNoButton. That
 * method places the logo in its container through a ConstraintSet and loads both images through
 * bindImage: the logo uses the fit URL and the main image the fill URL. It resolves the text color
 * once and uses it for both the text and the underline. It then wires clicks on the whole tile and
 * on the text to the caller's deeplink handler. The layout is inflated at construction, so every
 * constructor yields the same child views.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.campaign

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.contentful.data.models.contentpage.LogoPosition
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.getThemeDrawable
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.core.utils.toImageUrl
import com.galvelix.deichmannapp.databinding.DynamicElementCampaignNoButtonViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.mapper.DynamicElementImageDimensions
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementImage


class DynamicElementCampaignNoButtonView : ConstraintLayout {

    /**
     * The binding is built in a property initializer, which runs before the init block for every
     * constructor, so the child views exist before any setter touches them.
     */
    private val binding =
        DynamicElementCampaignNoButtonViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * These are defaults only: setCampaignNoButton turns isClickable off again when the campaign
     * has no usable deeplink.
     */
    init {
        isClickable = true
        isFocusable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Additional view setup only available from API 28 on
            isScreenReaderFocusable = true
        }
        foreground = context.getThemeDrawable(R.attr.selectableItemBackground)
    }

    /**
     * Both URLs are requested at campaignImageDimensions. A null image or a null URL clears the
     * ImageView, so a reused tile never keeps the previous campaign's picture.
     */
    private fun bindImage(
        imageView: ImageView,
        dynamicElementImage: DynamicElementImage?,
        shouldFill: Boolean
    ) {
        val secureUrl = if (shouldFill) {
            dynamicElementImage?.transformedSecureUrlFill(
                DynamicElementImageDimensions.campaignImageDimensions
            )
        } else {
            dynamicElementImage?.teaserTransformedSecureUrlFit(
                DynamicElementImageDimensions.campaignImageDimensions
            )
        }
        if (secureUrl != null) {
            secureUrl.toImageUrl().loadInto(imageView)
        } else {
            imageView.setImageDrawable(null)
        }
    }

    /**
     * For example, "#FF0000" parses to opaque red, while null, "" or "  " all yield the theme's
     * colorOnSurface.
     */
    private fun getTextColor(colorResource: String?): Int {
        return if (colorResource.isNullOrBlank()) {
            context.getThemeColor(R.attr.colorOnSurface)
        } else {
            // A string Color.parseColor cannot parse falls back to the theme's colorOnSurface,
            // like null or blank input.
            try {
                Color.parseColor(colorResource)
            } catch (e: IllegalArgumentException) {
                context.getThemeColor(R.attr.colorOnSurface)
            }
        }
    }

    /**
     * Starts from the container's current constraints and clears all four logo edges first, so a
     * position set by an earlier bind cannot linger.
     */
    private fun setLogoPosition(imageView: ImageView, position: LogoPosition, container: ConstraintLayout) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(container)

        constraintSet.clear(imageView.id, ConstraintSet.START)
        constraintSet.clear(imageView.id, ConstraintSet.END)
        constraintSet.clear(imageView.id, ConstraintSet.TOP)
        constraintSet.clear(imageView.id, ConstraintSet.BOTTOM)

        // Middle rows get the smaller spacing as bottom padding and top or bottom rows get
        // spacing_double. The padding is set on the container directly, not through the
        // ConstraintSet.
        val bottomPadding = when (position) {
            LogoPosition.MiddleStart, LogoPosition.MiddleCenter, LogoPosition.MiddleEnd -> imageView.context.resources.getDimensionPixelSize(R.dimen.spacing)
            else -> imageView.context.resources.getDimensionPixelSize(R.dimen.spacing_double)
        }
        container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, bottomPadding)

        // Center positions connect both sides, which centers the logo horizontally. The Middle
        // rows below likewise connect top and bottom to center it vertically.
        when (position) {
            LogoPosition.TopStart, LogoPosition.MiddleStart, LogoPosition.BottomStart -> {
                constraintSet.connect(imageView.id, ConstraintSet.START, container.id, ConstraintSet.START)
            }
            LogoPosition.TopEnd, LogoPosition.MiddleEnd, LogoPosition.BottomEnd -> {
                constraintSet.connect(imageView.id, ConstraintSet.END, container.id, ConstraintSet.END)
            }
            LogoPosition.TopCenter, LogoPosition.MiddleCenter, LogoPosition.BottomCenter -> {
                constraintSet.connect(imageView.id, ConstraintSet.START, container.id, ConstraintSet.START)
                constraintSet.connect(imageView.id, ConstraintSet.END, container.id, ConstraintSet.END)
            }
        }

        when (position) {
            LogoPosition.TopStart, LogoPosition.TopCenter, LogoPosition.TopEnd -> {
                constraintSet.connect(imageView.id, ConstraintSet.TOP, container.id, ConstraintSet.TOP)
            }
            LogoPosition.BottomStart, LogoPosition.BottomCenter, LogoPosition.BottomEnd -> {
                constraintSet.connect(imageView.id, ConstraintSet.BOTTOM, container.id, ConstraintSet.BOTTOM)
            }
            LogoPosition.MiddleStart, LogoPosition.MiddleCenter, LogoPosition.MiddleEnd -> {
                constraintSet.connect(imageView.id, ConstraintSet.TOP, container.id, ConstraintSet.TOP)
                constraintSet.connect(imageView.id, ConstraintSet.BOTTOM, container.id, ConstraintSet.BOTTOM)
            }
        }

        // Nothing set on the ConstraintSet takes effect until it is applied here.
        constraintSet.applyTo(container)
    }

    fun setCampaignNoButton(
        campaign: DynamicContentFeedElement.CampaignNoButton,
        deeplinkHandler: (String) -> Unit
    ): DynamicElementCampaignNoButtonViewBinding {

        binding.dynamicElementCampaignBrandView.apply {
            // The logo is placed before its image is loaded into the same ImageView.
            setLogoPosition(this, campaign.logoPosition, binding.logoContainer)
            bindImage(
                dynamicElementImage = campaign.brand,
                imageView = this,
                shouldFill = false
            )
        }

        binding.dynamicElementCampaignImageView.apply {
            bindImage(
                dynamicElementImage = campaign.image,
                imageView = this,
                shouldFill = true
            )
        }

        // Resolved once so the text and its underline always share one color.
        val textColor = getTextColor(campaign.ctaColor)

        binding.dynamicElementCampaignCtaTextView.apply {
            // Blank strings count as absent, just like null.
            val ctaText = campaign.ctaText.takeIf { it.isNullOrBlank().not() }
            val deeplink = campaign.deeplink.takeIf { it.isNullOrBlank().not() }

            // With a deeplink, a tap anywhere on the tile calls the handler. Without one, the tile
            // stops being clickable and drops any listener from an earlier bind.
            if (deeplink != null) {
                this@DynamicElementCampaignNoButtonView.isClickable = true
                this@DynamicElementCampaignNoButtonView.setOnClickListener {
                    deeplinkHandler(deeplink)
                }
            } else {
                this@DynamicElementCampaignNoButtonView.isClickable = false
                this@DynamicElementCampaignNoButtonView.setOnClickListener(null)
            }

            text = ctaText
            setTextColor(textColor)

            binding.dynamicElementCampaignCtaUnderlineView.setBackgroundColor(textColor)

            // The text and underline show only when both values exist. For example, ctaText "Shop
            // now" with a blank deeplink hides both, and the tile is not clickable. The text view
            // gets its own listener that calls the same handler.
            if (ctaText != null && deeplink != null) {
                visibility = VISIBLE
                setOnClickListener { deeplinkHandler(deeplink) }
                binding.dynamicElementCampaignCtaUnderlineView.visibility = VISIBLE
            } else {
                visibility = GONE
                setOnClickListener(null)
                binding.dynamicElementCampaignCtaUnderlineView.visibility = GONE
            }
        }

        // The binding is returned so the caller can reach the child views directly.
        return binding
    }

}
