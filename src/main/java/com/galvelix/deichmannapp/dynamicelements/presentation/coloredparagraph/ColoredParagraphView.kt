/*
 * Renders a coloured promotional paragraph as a custom ConstraintLayout: text, an optional live
 * countdown to an end time, an optional copyable coupon code, an optional info button and an
 * optional deeplink tap. A caller passes a ColoredParagraph, or a feed element that is converted
 * first, to setColoredParagraph. That method sets each child's visibility and colour, starts the
 * countdown through startCountdown and wires the click handlers. The running CountDownTimer is
 * kept in a field, and each tick rebuilds its text with calculateTimeRemaining. Both countdown
 * paths parse times with the same shared SimpleDateFormat, and stopCountdown cancels the timer.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.coloredparagraph

import androidx.core.graphics.ColorUtils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.basestorebanner.toColoredParagraph
import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph
import com.galvelix.deichmannapp.core.utils.copyToClipboard
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.getThemeDrawable
import com.galvelix.deichmannapp.core.utils.vibrateOnClick
import com.galvelix.deichmannapp.databinding.ColoredParagraphViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ColoredParagraphView : ConstraintLayout {

    /**
     * Passing this as the parent attaches the inflated children to this view, so binding is ready
     * before any constructor body runs.
     */
    internal val binding: ColoredParagraphViewBinding = ColoredParagraphViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Holds the running timer, if any, so that a later bind or stopCountdown can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Times have minute precision plus an XXX offset such as "Z" or "+02:00"; the offset written
     * in the text decides the instant.
     */
    private val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mmXXX", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * All three constructors repeat the same setup: the view takes clicks and focus, shows the
     * theme's selectable ripple as its foreground, and from API 28 drops the default focus
     * highlight.
     */
    constructor(context: Context) : super(context) {
        isClickable = true
        isFocusable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            defaultFocusHighlightEnabled = false
        foreground = context.getThemeDrawable(R.attr.selectableItemBackground)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isClickable = true
        isFocusable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            defaultFocusHighlightEnabled = false
        foreground = context.getThemeDrawable(R.attr.selectableItemBackground)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        isClickable = true
        isFocusable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            defaultFocusHighlightEnabled = false
        foreground = context.getThemeDrawable(R.attr.selectableItemBackground)
    }

    /**
     * Converts the feed element with toColoredParagraph and passes the result and both callbacks
     * to setColoredParagraph unchanged.
     */
    fun transformAndSetColoredParagraph(
        coloredParagraph: DynamicContentFeedElement.DynamicElementColoredParagraph,
        infoClickAction: (CharSequence) -> Unit,
        deeplinkHandler: (String) -> Unit,
    ) = setColoredParagraph(
        coloredParagraph = coloredParagraph.toColoredParagraph(),
        infoClickAction = infoClickAction,
        deeplinkHandler = deeplinkHandler
    )

    fun setColoredParagraph(
        coloredParagraph: ColoredParagraph,
        infoClickAction: (CharSequence) -> Unit,
        deeplinkHandler: (String) -> Unit,
    ) {
        with(binding) {
            // A null or empty contentApp only hides the container and skips every other step, so
            // listeners and a timer from an earlier bind stay as they were.
            if (!coloredParagraph.contentApp.isNullOrEmpty()) {
                container.visibility = VISIBLE
                textContent.text = coloredParagraph.contentApp
                textContent.visibility = VISIBLE
                textContent.setTextColor(parseColor(coloredParagraph.textColor))

                if (!coloredParagraph.countdownEndTime.isNullOrEmpty()) {
                    startCountdown(
                        endTime = coloredParagraph.countdownEndTime!!,
                        startTime = coloredParagraph.countdownStartTime,
                        textColor = coloredParagraph.textColor
                    )
                    countdownTimer.visibility = VISIBLE
                    countdownTimer.setTextColor(parseColor(coloredParagraph.textColor))
                } else {
                    // Without a countdown, the time/code row is hidden only when no coupon can
                    // show; a null couponActive does not hide it here.
                    if (coloredParagraph.couponCode.isNullOrEmpty() || coloredParagraph.couponActive == false)
                        timeCodeLayout.visibility = GONE

                    countdownTimer.visibility = GONE
                    separationLine.visibility = GONE
                }

                // The coupon shows only when couponActive is exactly true; null and false both
                // take the else branch.
                if (!coloredParagraph.couponCode.isNullOrEmpty() && coloredParagraph.couponActive == true) {

                    couponCode.text = coloredParagraph.couponCode
                    couponCode.setTextColor(parseColor(coloredParagraph.textColor))
                    couponIcon.setColorFilter(parseColor(coloredParagraph.textColor))
                    couponCode.visibility = VISIBLE
                    couponContainer.visibility = VISIBLE
                    timeCodeLayout.visibility = VISIBLE

                    // A tap copies the code to the clipboard and vibrates; a null code copies an
                    // empty string.
                    couponContainer.setOnClickListener {
                        copyToClipboardAndVibrate(coloredParagraph.couponCode ?: "")
                    }
                } else {
                    // Here the row stays only while the end time is still ahead; an empty, past or
                    // unreadable end time yields "" and hides it.
                    if (calculateTimeRemaining(coloredParagraph.countdownEndTime ?: "").isEmpty())
                        timeCodeLayout.visibility = GONE
                    couponContainer.visibility = GONE
                    separationLine.visibility = GONE
                }

                // Blank conditions count as none.
                val conditions = coloredParagraph.conditions.takeIf { !it.isNullOrBlank() }
                if (conditions != null) {
                    infoButton.visibility = VISIBLE
                    // INVISIBLE keeps the placeholder's space while the real button shows; with no
                    // conditions both are GONE and the listener is cleared, so a reused view
                    // cannot open old conditions.
                    infoButtonPlaceholder.visibility = INVISIBLE
                    infoButton.setColorFilter(parseColor(coloredParagraph.textColor))
                    infoButton.setOnClickListener {
                        infoClickAction.invoke(conditions)
                    }
                } else {
                    infoButton.visibility = GONE
                    infoButtonPlaceholder.visibility = GONE
                    infoButton.setOnClickListener(null)
                }

                // This runs after the text-colour filter above, so black replaces it.
                if (coloredParagraph.invertIconColor == true) {
                    infoButton.setColorFilter(Color.BLACK)
                }

                if (coloredParagraph.deeplinkScayle.isNullOrBlank()) {
                    root.isClickable = false
                } else {
                    root.setOnClickListener {
                        deeplinkHandler.invoke(coloredParagraph.deeplinkScayle ?: "")
                    }
                }

                // A new background drawable is built on every bind.
                couponContainer.background = getCouponBackground()

                // Color.parseColor throws IllegalArgumentException on text it cannot read, unlike
                // parseColor below, which falls back to a theme color for null, blank or
                // unreadable input.
                coloredParagraph.backgroundColor?.let {
                    setBackgroundColor(Color.parseColor(it))
                }
            } else {
                container.visibility = GONE
            }
        }
    }

    /**
     * Returns "" for a past, present or unreadable end time; otherwise returns the remaining time,
     * with days shown only when there is at least one.
     */
    internal fun calculateTimeRemaining(endTime: String): String {
        return try {
            val endDate = inputDateFormat.parse(endTime) ?: return ""
            val currentDate = Date()
            val diffInMillis = endDate.time - currentDate.time

            // An end time that is now or already past gives "", which setColoredParagraph treats
            // as having no countdown.
            if (diffInMillis <= 0) return ""

            // Each unit is taken modulo the next larger one: 90061000 ms gives 1 day, 1 h, 1 min
            // and 1 s, so "1D 01H 01M 01S"; 3723000 ms gives "01H 02M 03S".
            val days = TimeUnit.MILLISECONDS.toDays(diffInMillis)
            val hours = TimeUnit.MILLISECONDS.toHours(diffInMillis) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diffInMillis) % 60

            when {
                days > 0 -> "%dD %02dH %02dM %02dS".format(
                    java.util.Locale.US,
                    days,
                    hours,
                    minutes,
                    seconds
                )

                // A positive difference under one second makes every field zero and falls through
                // to "".
                hours > 0 || minutes > 0 || seconds > 0 -> "%02dH %02dM %02dS".format(
                    java.util.Locale.US,
                    hours,
                    minutes,
                    seconds
                )

                else -> ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Copies the text and gives haptic feedback through the app's context helpers.
     */
    private fun copyToClipboardAndVibrate(text: String) {
        context.copyToClipboard(text)
        context.vibrateOnClick()
    }

    /**
     * The coupon background is a single rounded layer of translucent white, sized by the
     * coupon_code_corner_radius dimension.
     */
    private fun getCouponBackground(): LayerDrawable {
        val whiteBg =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = context.resources.getDimension(R.dimen.coupon_code_corner_radius)
                // White at an alpha of 76 (about 30 %)
                setColor(ColorUtils.setAlphaComponent(android.graphics.Color.parseColor("#FFFFFF"), 76))
            }

        return LayerDrawable(arrayOf(whiteBg))
    }

    private fun startCountdown(endTime: String, startTime: String? = null, textColor: String? = null) {
        // Cancelling first means one view never has two timers writing the same countdown text.
        countDownTimer?.cancel()

        if (!startTime.isNullOrEmpty()) {
            // This ParsePosition overload returns null instead of throwing on text it cannot read.
            val startDate = startTime?.let { inputDateFormat.parse(it, ParsePosition(0)) }
            val currentDate = Date()

            // Before the start time the countdown and separator stay hidden and no timer is
            // created; a start time that fails to parse is treated as absent.
            if (startDate != null && currentDate.before(startDate)) {
                binding.countdownTimer.visibility = GONE
                binding.separationLine.visibility = GONE
                return
            }
        }

        // From here on the countdown row is shown, and the separator is INVISIBLE so it keeps its
        // space.
        binding.countdownTimer.visibility = VISIBLE
        binding.countdownTimer.setTextColor(parseColor(textColor))
        binding.separationLine.visibility = INVISIBLE
        binding.timeCodeLayout.visibility = VISIBLE

        // An unreadable end time returns with the row already visible but no timer, leaving the
        // countdown text as it was.
        val endDate = endTime?.let {
            inputDateFormat.parse(it, ParsePosition(0))
        } ?: return

        val currentMillis = System.currentTimeMillis()
        val diffInMillis = endDate.time - currentMillis

        // A past end time starts no timer.
        if (diffInMillis <= 0) return

        // The timer ticks every 1000 ms for the remaining time, and each tick rebuilds the text
        // from the current clock instead of from millisUntilFinished.
        countDownTimer = object : CountDownTimer(diffInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.countdownTimer.text = calculateTimeRemaining(endTime)
            }

            override fun onFinish() {
                // When the timer finishes, the countdown text is cleared.
                binding.countdownTimer.text = ""
            }
        }.start()
    }

    // A null or blank colour string, or one Color.parseColor rejects, falls back to colorOnPrimary.
    private fun parseColor(colorResource: String?): Int = try {
        if (!colorResource.isNullOrBlank()) Color.parseColor(colorResource) else context.getThemeColor(
            com.galvelix.deichmannapp.R.attr.colorOnPrimary
        )
    } catch (e: IllegalArgumentException) {
        context.getThemeColor(com.galvelix.deichmannapp.R.attr.colorOnPrimary)
    }

    /**
     * Cancels and drops the timer without calling onFinish, so the countdown text keeps its last
     * value; a later bind with an end time starts a new timer.
     */
    fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
