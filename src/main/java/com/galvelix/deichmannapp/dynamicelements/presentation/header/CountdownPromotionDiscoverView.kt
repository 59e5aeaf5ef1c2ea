/*
 * Renders a promotion header from a TitleCard inside a ConstraintLayout whose children come from a
 * generated view binding. bind walks the card section by section: title, body, call to action,
 * small print and info button are each hidden when their content is missing or empty and shown and
 * filled otherwise. Link and info clicks are handed to the callbacks given to bind. The background
 * colour is parsed from the card's colour string, and the countdown is configured only when the
 * card carries an end timestamp.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.header

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.databinding.CountdownPromotionDiscoverViewBinding
import com.galvelix.deichmannapp.dynamicelements.presentation.StyleableTextView
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.deichmannapp.weldevex.data.models.common.TitleCard
import java.time.Instant
import androidx.core.widget.ImageViewCompat

class CountdownPromotionDiscoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflates the layout with this view as parent, so the bound child views live directly inside
     * this ConstraintLayout.
     */
    private val binding = CountdownPromotionDiscoverViewBinding.inflate(LayoutInflater.from(context), this)


    private fun centerViews() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.getConstraint(binding.countdownPromotionDiscoverCountdownView.id).layout.horizontalBias = BIAS_CENTER
        constraintSet.getConstraint(binding.countdownPromotionDiscoverCta.id).layout.horizontalBias = BIAS_CENTER
        constraintSet.applyTo(this)

        with(binding.countdownPromotionDiscoverTitle) {
            textAlignment = TEXT_ALIGNMENT_CENTER
            val padding = context.resources.getDimensionPixelOffset(R.dimen.spacing_triple)
            setPadding(padding, 0, padding, 0)
        }

        with(binding.countdownPromotionDiscoverBody) {
            textAlignment = TEXT_ALIGNMENT_CENTER
            val padding = context.resources.getDimensionPixelOffset(R.dimen.spacing_triple)
            setPadding(padding, 0, padding, 0)
        }

        with(binding.countdownPromotionDiscoverSmallPrint) {
            textAlignment = TEXT_ALIGNMENT_CENTER
            val padding = context.resources.getDimensionPixelOffset(R.dimen.spacing_triple)
            setPadding(padding, 0, padding, 0)
        }
    }

    /**
     * Visibility follows the flag, but the end time and colour strings are passed to the countdown
     * view even when it stays hidden.
     */
    private fun showCountdown(showCountdown: Boolean, endTimestamp: Instant, countdownColor: String?, countdownZeroColor: String?) {
        binding.countdownPromotionDiscoverCountdownView.isVisible = showCountdown
        binding.countdownPromotionDiscoverCountdownView.setCountdownData(endTimestamp, countdownColor, countdownZeroColor)
    }

    /**
     * Every text section sets its visibility in both branches, so binding a new card never leaves
     * a section shown or hidden from the previous one.
     */
    fun bind(card: TitleCard, deeplinkHandler: (String) -> Unit, infoClickAction: (Information) -> Unit) {

        // title
        if (card.title == null || card.title.text.isEmpty()) {
            binding.countdownPromotionDiscoverTitle.isVisible = false
        } else {
            binding.countdownPromotionDiscoverTitle.isVisible = true
            binding.countdownPromotionDiscoverTitle.setText(
                card.title.text, card.title.textColor,
                context.getThemeColor(R.attr.greyscalePureWhite)
            )
        }


        // body
        if (card.body == null || card.body.text.isEmpty()) {
            binding.countdownPromotionDiscoverBody.isVisible = false
        } else {
            binding.countdownPromotionDiscoverBody.isVisible = true
            binding.countdownPromotionDiscoverBody.setText(
                card.body.text, card.body.textColor,
                context.getThemeColor(R.attr.greyscalePureWhite)
            )
        }


        // cta
        if (card.cta?.text?.text.isNullOrEmpty()) {
            binding.countdownPromotionDiscoverCta.isVisible = false
        } else {
            binding.countdownPromotionDiscoverCta.isVisible = true
            // The let repeats the null check on cta, because the chained check above does not
            // smart-cast it; deeplinkHandler receives the link on click.
            card.cta?.let { binding.countdownPromotionDiscoverCta.setLink(it, deeplinkHandler) }
        }


        // smallprint
        if (card.smallprint == null || card.smallprint.text.isEmpty()) {
            binding.countdownPromotionDiscoverSmallPrint.isVisible = false
        } else {
            binding.countdownPromotionDiscoverSmallPrint.isVisible = true
            binding.countdownPromotionDiscoverSmallPrint.setText(card.smallprint)
        }


        // info button
        if (card.information?.title.isNullOrEmpty() || card.information?.body.isNullOrEmpty()) {
            binding.countdownPromotionDiscoverInfoButton.isVisible = false
            // Clearing the listener keeps a hidden button from holding the click action of a card
            // bound earlier.
            binding.countdownPromotionDiscoverInfoButton.setOnClickListener(null)
        } else {
            binding.countdownPromotionDiscoverInfoButton.isVisible = true
            // The click passes the card's Information object to infoClickAction.
            binding.countdownPromotionDiscoverInfoButton.setOnClickListener { card.information?.let(infoClickAction) }
            // parseColor throws on a null or malformed iconColor, so a missing or invalid
            // iconColor clears the tint instead.
            ImageViewCompat.setImageTintList(
                binding.countdownPromotionDiscoverInfoButton,
                runCatching { Color.parseColor(card.information?.iconColor) }.getOrNull()
                    ?.let { ColorStateList.valueOf(it) }
            )
        }

        // background
        val backgroundColor = Color.parseColor(card.background.color)
        binding.countdownPromotionDiscoverContainerBackground.setBackgroundColor(backgroundColor)

        // Copying to a local val allows a smart cast to a non-null Instant; when the card has no
        // end timestamp, the countdown view is left untouched.
        val endTimestamp = card.endTimestamp
        if (endTimestamp != null) showCountdown(card.showCountdown, endTimestamp, card.countdownColor, card.countdownZeroColor)
    }

    companion object {
        const val BIAS_CENTER = 0.5f
    }
}
