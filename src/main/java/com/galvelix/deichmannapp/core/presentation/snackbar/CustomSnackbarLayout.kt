/*
 * A Snackbar content view that binds its child views once inflated, draws a circular countdown
 * over the snackbar's duration and offers pause and close icons. setupProgressTimer must run after
 * onFinishInflate, because every view accessor reads the binding. A pause click cancels the
 * countdown and swaps the progress ring for the close icon. The owner's onPauseClicked and
 * onCloseClicked callbacks decide what pause and close do to the snackbar. The snackbar framework
 * calls animateContentIn and animateContentOut to fade the whole view in and out.
 */
package com.galvelix.deichmannapp.core.presentation.snackbar

import android.animation.ValueAnimator
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.core.presentation.button.FlatButton
import com.galvelix.deichmannapp.databinding.CustomSnackbarBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.ContentViewCallback

class CustomSnackbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), ContentViewCallback {
    /**
     * Set in onFinishInflate; reading any accessor below before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CustomSnackbarBinding

    /**
     * Kept so a pause click can cancel the running countdown; stays null when the duration is
     * negative.
     */
    private var countdownAnimator: ValueAnimator? = null

    // custom listener for pause click
    var onPauseClicked: (() -> Unit)? = null

    // custom listener for close click
    var onCloseClicked: (() -> Unit)? = null

    val messageTextView: TextView
        get() = binding.customSnackbarText

    val closeIcon: ImageView
        get() = binding.snackbarClose

    val pauseIcon: ImageView
        get() = binding.snackbarPause

    val progressBar: CircularProgressIndicator
        get() = binding.snackbarProgress

    val indicatorLayout: ConstraintLayout
        get() = binding.indicatorLayout

    val actionButton: FlatButton
        get() = binding.customSnackbarAction

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CustomSnackbarBinding.bind(this)
        // Lets link spans in the message text respond to taps.
        messageTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    // Method to set up the timer and manage its behavior
    fun setupProgressTimer(duration: Int) {
        progressBar.isIndeterminate = false

        // A negative duration, such as Snackbar.LENGTH_INDEFINITE, gets no countdown, so only the
        // close icon is offered.
        if (duration < 0) {
            progressBar.visibility = INVISIBLE
            closeIcon.visibility = VISIBLE
            pauseIcon.visibility = INVISIBLE
        } else {
            progressBar.max = 100 // Set to 100 for percentage calculation
            progressBar.setProgressCompat(0, false)

            // Animator for progress from 0 to 100
            countdownAnimator = ValueAnimator.ofInt(0, 100).apply {
                // The duration is in milliseconds: 4000 moves the progress from 0 to 100 over four
                // seconds, about 25 per second.
                this.duration = duration.toLong()
                addUpdateListener { animation ->
                    // Ensure the progress is passed as an Int
                    val progress = animation.animatedValue as Int
                    progressBar.setProgressCompat(
                        progress,
                        true
                    ) // Pass animatedValue directly as Int
                }
                start()
            }
        }

        // The click listeners are set in both branches. When there is no animator, the cancel call
        // does nothing.
        pauseIcon.setOnClickListener {
            onPauseClicked?.invoke() // Call the pause callback
            countdownAnimator?.cancel()
            progressBar.visibility = INVISIBLE
            pauseIcon.visibility = INVISIBLE
            closeIcon.visibility = VISIBLE
        }

        closeIcon.setOnClickListener {
            onCloseClicked?.invoke() // Call the close callback
        }
    }

    /**
     * Alpha is reset first so the fade always starts from fully transparent, even if a fade-out
     * left the view partly faded.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        alpha = 0f
        animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        alpha = 1f
        animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
    }


}
