/*
 * Renders one campaign element of a dynamic content feed as a single clickable card. The card
 * shows a brand logo, a background image or colour, a title, a subtitle, three promo lines, a
 * tinted call-to-action button and an info button. Callers create the view and then call
 * setCampaign, which pushes the campaign's fields into the inflated layout and resets visibility
 * and click listeners on each call. The card and the call-to-action button pass the same action,
 * taken from the campaign's deeplink or link URL, to one handler, while the info button passes its
 * text to a separate callback. Colour strings fall back to the theme's colorOnSurface.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.campaign

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.getThemeDrawable
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.core.utils.toImageUrl
import com.galvelix.deichmannapp.databinding.DynamicElementCampaignViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.mapper.DynamicElementImageDimensions
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementImage
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction


import androidx.core.content.ContextCompat

private const val HTTPS_SCHEMA = "https://"

class DynamicElementCampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout straight into this ConstraintLayout, so the binding's views are the
     * card's own children.
     */
    private val binding = DynamicElementCampaignViewBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * The card starts clickable and focusable so it acts as one touch and accessibility target;
     * setCampaign later turns clickability off when the campaign has no action.
     */
    init {
        isClickable = true
        isFocusable = true

        // isScreenReaderFocusable is set only on API 28 (P) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isScreenReaderFocusable = true
        }
        // Theme ripple drawn over the children as press feedback for the whole card.
        foreground = context.getThemeDrawable(R.attr.selectableItemBackground)
    }

    /**
     * Picks the fill or the teaser fit transform of the image at campaign size; a missing image
     * clears the view so a previously bound picture is not left showing.
     */
    private fun bindImage(
        view: ImageView,
        image: DynamicElementImage?,
        fill: Boolean,
    ) {
        val imageUrl = when {
            fill -> image?.transformedSecureUrlFill(
                size = DynamicElementImageDimensions.campaignImageDimensions,
            )
            else -> image?.teaserTransformedSecureUrlFit(
                size = DynamicElementImageDimensions.campaignImageDimensions,
            )
        }
        if (imageUrl != null) {
            imageUrl.toImageUrl().loadInto(view)
        } else {
            view.setImageDrawable(null)
        }
    }

    /**
     * The image takes precedence over the background colour: with both set only the image loads,
     * with only a colour the colour is loaded into the view, and with neither the view is cleared.
     */
    private fun bindBackground(
        view: ImageView,
        campaign: DynamicContentFeedElement.Campaign,
    ) {
        when {
            campaign.image != null -> campaign.image.transformedSecureUrlFill(
                size = DynamicElementImageDimensions.campaignImageDimensions,
            ).toImageUrl().loadInto(view)
            campaign.imageBackgroundColor != null -> campaign.imageBackgroundColor.loadInto(view)
            else -> view.setImageDrawable(null)
        }
    }

    /**
     * Turns a campaign colour string into a colour int; null or blank input skips parsing and uses
     * colorOnSurface, while "#FF0000" gives opaque red 0xFFFF0000.
     */
    private fun getTextColor(
        colorResource: String?,
    ): Int = if (colorResource.isNullOrBlank()) {
        context.getThemeColor(themeAttrId = R.attr.colorOnSurface)
    } else {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; a colour string it
        // cannot parse falls back to colorOnSurface like a missing one.
        try {
            Color.parseColor(colorResource)
        } catch (e: IllegalArgumentException) {
            context.getThemeColor(themeAttrId = R.attr.colorOnSurface)
        }
    }

    /**
     * The action is resolved once and shared by the card click and the call-to-action button, and
     * the primary colour tints both the title and the button background.
     */
    fun setCampaign(
        campaign: DynamicContentFeedElement.Campaign,
        actionHandler: (DynamicElementAction) -> Unit,
        infoClickAction: (CharSequence) -> Unit,
    ) = binding.apply {
        bindImage(
            view = dynamicElementCampaignBrandView,
            image = campaign.brand,
            fill = false,
        )
        bindBackground(
            view = dynamicElementCampaignImageView,
            campaign = campaign,
        )

        val textResource = getTextColor(
            colorResource = campaign.primaryColor,
        )

        // Blank CTA text counts as absent, which later hides the button.
        val ctaText: String? = campaign
            .ctaText
            ?.takeIf { it.isNotBlank() }

        // Deeplinks starting with https are opened as external links
        val action: DynamicElementAction? = when {
            !campaign.deeplink.isNullOrBlank() -> when {
                campaign.deeplink.startsWith(HTTPS_SCHEMA) -> {
                    DynamicElementAction.ExternalLink(campaign.deeplink)
                }
                else -> {
                    DynamicElementAction.Deeplink(campaign.deeplink)
                }
            }
            !campaign.linkUrl.isNullOrBlank() -> {
                DynamicElementAction.ExternalLink(campaign.linkUrl)
            }
            else -> null
        }

        dynamicElementCampaignTitleTextView.text = campaign.title
        dynamicElementCampaignTitleTextView.setTextColor(textResource)
        // Shown for any non-null title, even a blank one, unlike the subtitle below, which hides
        // when blank.
        dynamicElementCampaignTitleTextView.isVisible = campaign.title != null

        // Without an action the card is made non-clickable and its listener removed, so rebinding
        // does not keep an earlier campaign's click.
        if (action != null) {
            isClickable = true
            setOnClickListener {
                actionHandler.invoke(action)
            }
        } else {
            isClickable = false
            setOnClickListener(null)
        }

        dynamicElementCampaignSubtitleTextView.text = campaign.subtitle
        dynamicElementCampaignSubtitleTextView.isVisible = !campaign
            .subtitle
            .isNullOrBlank()

        dynamicElementCampaignCtaButton.apply {
            text = ctaText

            // mutate gives this drawable its own state, so tinting it with the primary colour does
            // not tint other users of the same resource.
            ContextCompat.getDrawable(
                context,
                R.drawable.primary_button_enabled_background,
            )?.mutate()?.apply {
                setTint(textResource)
            }?.let { drawable ->
                viewBinding
                    .button
                    .setBackgroundDrawable(drawable)
            }
        }
        // The button needs both text and an action; if either is missing, the button is hidden and
        // its listener is removed.
        if (ctaText != null && action != null) {
            dynamicElementCampaignCtaButton.isVisible = true
            dynamicElementCampaignCtaButton.setOnClickListener {
                actionHandler.invoke(
                    action
                )
            }
        } else {
            dynamicElementCampaignCtaButton.isVisible = false
            dynamicElementCampaignCtaButton.setOnClickListener(null)
        }

        dynamicElementCampaignInfoButton.apply {
            // Blank info text is treated as none, which hides the info button.
            val infoTarget = campaign.infoText?.takeIf { it.isNotBlank() }

            if (infoTarget != null) {
                isVisible = true
                setOnClickListener {
                    infoClickAction.invoke(
                        infoTarget
                    )
                }
            } else {
                isVisible = false
                setOnClickListener(null)
            }
        }

        // Each promo line shows for any non-null text; its colour is set only when a colour string
        // is given, otherwise the text view keeps the colour it already had.
        dynamicElementCampaignPromo1.apply {
            isVisible = campaign.promoLine1 != null
            text = campaign.promoLine1
            if (campaign.promoLine1Color != null) {
                setTextColor(
                    getTextColor(campaign.promoLine1Color)
                )
            }
        }

        // Same visibility and colour rule as the first promo line.
        dynamicElementCampaignPromo2.apply {
            isVisible = campaign.promoLine2 != null
            text = campaign.promoLine2
            if (campaign.promoLine2Color != null) {
                setTextColor(
                    getTextColor(campaign.promoLine2Color)
                )
            }
        }

        // Same visibility and colour rule as the first promo line.
        dynamicElementCampaignPromo3.apply {
            isVisible = campaign.promoLine3 != null
            text = campaign.promoLine3
            if (campaign.promoLine3Color != null) {
                setTextColor(
                    getTextColor(campaign.promoLine3Color)
                )
            }
        }
    }
}
