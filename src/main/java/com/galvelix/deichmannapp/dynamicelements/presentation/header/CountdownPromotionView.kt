/*
 * Renders a promotional title card with a title, body, call-to-action link, small print, an info
 * button, a background image and an optional countdown. Construction inflates the layout into this
 * ConstraintLayout. If the forceCenterAlignment attribute is set, it also recenters the countdown
 * and CTA and center-aligns the text. bind then takes a TitleCard, shows or hides each section by
 * whether the card has content for it, and wires the deeplink and info callbacks. The countdown
 * itself is handed to the nested countdown view.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.header

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.toImageUrl
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.databinding.CountdownPromotionViewBinding
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.deichmannapp.weldevex.data.models.common.TitleCard

import java.time.Instant

class CountdownPromotionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so the inflated children already exist when centerViews looks
     * them up; Kotlin runs property initializers and init blocks in source order.
     */
    private val binding: CountdownPromotionViewBinding =
        CountdownPromotionViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The typed array is recycled right after its single boolean is read, and
        // forceCenterAlignment defaults to false.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountdownPromotionView)
        if (typedArray.getBoolean(R.styleable.CountdownPromotionView_forceCenterAlignment, false)) {
            centerViews()
        }
        typedArray.recycle()
    }

    private fun centerViews() {
        // Clones the constraints as currently laid out and changes only the horizontal bias of the
        // countdown and CTA, so they sit midway between their horizontal anchors. The set is then
        // written back with every other constraint untouched.
        with(ConstraintSet()) {
            clone(this@CountdownPromotionView)
            getConstraint(binding.countdownPromotionCountdownView.id).layout.horizontalBias = BIAS_CENTER
            getConstraint(binding.countdownPromotionCta.id).layout.horizontalBias = BIAS_CENTER
            applyTo(this@CountdownPromotionView)
        }

        binding.countdownPromotionTitle.textAlignment = TEXT_ALIGNMENT_CENTER
        // The same spacing_triple pixel offset becomes the left and right padding of all three
        // text blocks, with zero vertical padding.
        val padding = context.resources.getDimensionPixelOffset(R.dimen.spacing_triple)
        binding.countdownPromotionTitle.setPadding(padding, 0, padding, 0)

        binding.countdownPromotionBody.textAlignment = TEXT_ALIGNMENT_CENTER
        binding.countdownPromotionBody.setPadding(padding, 0, padding, 0)

        binding.countdownPromotionSmallPrint.textAlignment = TEXT_ALIGNMENT_CENTER
        binding.countdownPromotionSmallPrint.setPadding(padding, 0, padding, 0)
    }

    private fun showCountdown(
        showCountdown: Boolean,
        endTimestamp: Instant,
        countdownColor: String?,
        countdownZeroColor: String?,
    ) {
        // The divider follows the countdown's visibility, so a hidden countdown also hides its
        // separator; the timer data is handed over either way.
        binding.countdownPromotionCountdownView.isVisible = showCountdown
        binding.countdownDivider.isVisible = showCountdown

        binding.countdownPromotionCountdownView.setCountdownData(
            endTimestamp,
            countdownColor,
            countdownZeroColor,
        )
    }

    fun bind(
        card: TitleCard,
        deeplinkHandler: (String) -> Unit,
        infoClickAction: (Information) -> Unit
    ) {
        // Title, body and small print share one rule: shown only when the element is non-null with
        // non-empty text, otherwise gone so it takes no layout space. Title and body also pass the
        // theme's pure white alongside the card's textColor.
        if (card.title != null && card.title.text.isNotEmpty()) {
            binding.countdownPromotionTitle.isVisible = true
            binding.countdownPromotionTitle.setText(
                card.title.text,
                card.title.textColor,
                context.getThemeColor(R.attr.greyscalePureWhite)
            )
        } else {
            binding.countdownPromotionTitle.isGone = true
        }

        if (card.body != null && card.body.text.isNotEmpty()) {
            binding.countdownPromotionBody.isVisible = true
            binding.countdownPromotionBody.setText(
                card.body.text,
                card.body.textColor,
                context.getThemeColor(R.attr.greyscalePureWhite)
            )
        } else {
            binding.countdownPromotionBody.isGone = true
        }

        // The CTA is hidden both when the card has no cta and when the cta's text is null or
        // empty; only otherwise is setLink called with the deeplink handler.
        card.cta?.let { cta ->
            if (cta.text?.text.isNullOrEmpty()) {
                binding.countdownPromotionCta.isGone = true
            } else {
                binding.countdownPromotionCta.isVisible = true
                binding.countdownPromotionCta.setLink(card.cta, deeplinkHandler)
            }
        } ?: run {
            binding.countdownPromotionCta.isGone = true
        }

        if (card.smallprint != null && card.smallprint.text.isNotEmpty()) {
            binding.countdownPromotionSmallPrint.isVisible = true
            binding.countdownPromotionSmallPrint.setText(card.smallprint)
        } else {
            binding.countdownPromotionSmallPrint.isGone = true
        }

        if (card.information != null && !card.information.title.isNullOrEmpty() && card.information.body.isNotEmpty()) {
            binding.countdownPromotionInfoButton.isVisible = true
            binding.countdownPromotionInfoButton.setOnClickListener { view ->
                infoClickAction(card.information)
            }
            // Color.parseColor throws on a string it cannot parse, so a missing or invalid
            // iconColor clears the tint instead.
            ImageViewCompat.setImageTintList(
                binding.countdownPromotionInfoButton,
                runCatching { Color.parseColor(card.information.iconColor) }.getOrNull()
                    ?.let { ColorStateList.valueOf(it) }
            )
        } else {
            binding.countdownPromotionInfoButton.isGone = true
            // Clearing the listener in the hidden branch means a later bind without information no
            // longer invokes the previous card's callback.
            binding.countdownPromotionInfoButton.setOnClickListener(null)
        }

        val imageUrl = card.background.url?.toImageUrl()
        imageUrl.loadInto(
            binding.countdownPromotionContainerBackground,
            R.drawable.product_image_loading_view
        )

        // showCountdown runs only when the card carries an end timestamp; without one, this bind
        // leaves the countdown view and divider as they were.
        card.endTimestamp?.let { endTimestamp ->
            showCountdown(
                card.showCountdown,
                endTimestamp,
                card.countdownColor,
                card.countdownZeroColor,
            )
        }
    }

    companion object {
        const val BIAS_CENTER = 0.5F
    }
}
