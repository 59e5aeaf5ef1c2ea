/*
 * Shows a days, hours, minutes and seconds countdown to an end instant, driven by a CountDownTimer
 * that ticks every second. setCountdownData stores the colours and end time and starts the timer
 * if the view is attached; otherwise onAttachedToWindow starts it, and detaching cancels it. Each
 * tick recomputes the units from the remaining milliseconds, turns units that reached zero to the
 * zero colour, and refreshes an accessibility description.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.header

import android.content.Context
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.databinding.CountdownViewBinding
import com.galvelix.deichmannapp.weldevex.data.models.common.toColorOrNull

import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

class CountdownView : ConstraintLayout {

    private val binding: CountdownViewBinding =
        CountdownViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These theme defaults are replaced only when setCountdownData receives a colour string that
     * toColorOrNull turns into a value.
     */
    private var textColor = context.getThemeColor(R.attr.colorOnPrimary)
    private var zeroTextColor = context.getThemeColor(R.attr.colorOnError)
    private var endTimestamp: Instant? = null
    private var countDownTimer: CountDownTimer? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context, attributeSet, defStyle
    )

    private fun initCountdownColor(binding: CountdownViewBinding, color: Int) {
        binding.countdownDaysLabelView.setTextColor(color)
        binding.countdownDaysValueView.setTextColor(color)
        binding.countdownHoursLabelView.setTextColor(color)
        binding.countdownHoursValueView.setTextColor(color)
        binding.countdownMinutesLabelView.setTextColor(color)
        binding.countdownMinutesValueView.setTextColor(color)
        binding.countdownSecondsLabelView.setTextColor(color)
        binding.countdownSecondsValueView.setTextColor(color)
    }

    private fun startCountdown() {
        // Any running timer is cancelled first, so repeated binds or attaches never leave two
        // timers updating the same views.
        endTimestamp?.let { endTimestamp ->
            countDownTimer?.cancel()

            // Measured from now on every start, so a restart after re-attachment counts from the
            // true remaining time; the value is negative once the end has passed.
            val remainingTime = Instant.now().until(endTimestamp, ChronoUnit.MILLIS)

            countDownTimer = object : CountDownTimer(remainingTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val nowTimestamp = Instant.now()
                    // The description uses the wall-clock time rather than millisUntilFinished,
                    // with minute resolution.
                    updateContentDescription(endTimestamp, nowTimestamp)
                    updateCountdown(binding, millisUntilFinished)
                }

                override fun onFinish() {
                    // Drawing all units as zero also switches every unit to the zero colour.
                    updateCountdown(binding, 0)
                }
            }.start()
        }
    }

    private fun updateContentDescription(endTimestamp: Instant, nowTimestamp: Instant) {
        val description = DateUtils.getRelativeTimeSpanString(
            endTimestamp.toEpochMilli(),
            nowTimestamp.toEpochMilli(),
            DateUtils.MINUTE_IN_MILLIS,
        )
        contentDescription = context.getString(
            R.string.cms_component_title_card_countdown_accessibility_hint_android,
            description
        )
    }

    private fun updateCountdown(binding: CountdownViewBinding, millisUntilFinished: Long) {
        // Each unit is what remains after subtracting the larger ones: 90,061,000 ms gives 1 day,
        // then 1 hour, 1 minute and 1 second.
        val remainingDuration = Duration.ofMillis(millisUntilFinished)

        val days = remainingDuration.toDays()
        val hours = remainingDuration.minusDays(days).toHours()
        val minutes = remainingDuration.minusDays(days).minusHours(hours).toMinutes()
        val seconds =
            remainingDuration.minusDays(days).minusHours(hours).minusMinutes(minutes).seconds

        // days as an Int selects the plural form, and days is also the format argument.
        binding.countdownDaysLabelView.text = resources.getQuantityString(
            R.plurals.cms_component_title_card_countdown_days,
            days.toInt(),
            days
        )

        with(binding) {
            countdownDaysValueView.text = days.toString()
            countdownHoursValueView.text = hours.toString()
            countdownMinutesValueView.text = minutes.toString()
            countdownSecondsValueView.text = seconds.toString()
        }

        // The checks cascade, so a unit takes the zero colour only when it and every larger unit
        // are zero. Nothing here restores textColor; only initCountdownColor in setCountdownData
        // does.
        if (days == 0L) {
            binding.countdownDaysLabelView.setTextColor(zeroTextColor)
            binding.countdownDaysValueView.setTextColor(zeroTextColor)
        }

        if (days == 0L && hours == 0L) {
            binding.countdownHoursLabelView.setTextColor(zeroTextColor)
            binding.countdownHoursValueView.setTextColor(zeroTextColor)
        }

        if (days == 0L && hours == 0L && minutes == 0L) {
            binding.countdownMinutesLabelView.setTextColor(zeroTextColor)
            binding.countdownMinutesValueView.setTextColor(zeroTextColor)
        }

        if (days == 0L && hours == 0L && minutes == 0L && seconds == 0L) {
            binding.countdownSecondsLabelView.setTextColor(zeroTextColor)
            binding.countdownSecondsValueView.setTextColor(zeroTextColor)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountdown()
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops ticks from updating a view that is off screen; the next
        // attach starts a fresh timer.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    fun setCountdownData(
        endTimestamp: Instant,
        countdownColor: String?,
        countdownZeroColor: String?,
    ) {
        zeroTextColor = countdownZeroColor?.toColorOrNull() ?: zeroTextColor
        textColor = countdownColor?.toColorOrNull() ?: textColor

        initCountdownColor(binding, textColor)

        // Stored before the attach check so that, if the view is not yet attached,
        // onAttachedToWindow can start the timer from it.
        this.endTimestamp = endTimestamp

        if (isAttachedToWindow) {
            startCountdown()
        }
    }
}
