/*
 * A custom snackbar content view that fades itself in and out and shows a countdown ring that can
 * be paused or closed. The view binding is created in onFinishInflate, so every view accessor
 * below works only after inflation. setupProgressTimer installs the pause and close click
 * handlers, and those handlers report back through the two callback properties.
 */
package com.galvelix.deichmannapp.core.presentation.snackbar

import android.animation.ValueAnimator
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.databinding.LargeSnackbarBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Also implements ContentViewCallback, so the hosting snackbar can drive the fade in and fade out
 * below.
 */
class LargeSnackbarLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), ContentViewCallback {

  /**
   * Assigned in onFinishInflate. Reading any accessor before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: LargeSnackbarBinding

  /**
   * Stays null while no countdown is running, so pause can cancel it through a safe call.
   */
  private var countdownAnimator: ValueAnimator? = null

  /**
   * Only invoked from the icon click handlers, which exist only after setupProgressTimer has run.
   */
  var onCloseClicked: (() -> Unit)? = null
  var onPauseClicked: (() -> Unit)? = null

  val messageTextView: TextView
    get() = binding.largeSnackbarMessageTextView

  val titleTextView: TextView
    get() = binding.largeSnackbarTitleTextView

  val actionButton: Button
    get() = binding.largeSnackbarActionButton

  val indicatorLayout: ConstraintLayout
    get() = binding.indicatorLayout

  private val progressBar: CircularProgressIndicator
    get() = binding.snackbarProgress

  private val closeIcon: ImageView
    get() = binding.snackbarClose

  private val pauseIcon: ImageView
    get() = binding.snackbarPause

  override fun animateContentIn(delay: Int, duration: Int) {
    // Resetting alpha first makes the fade start from fully transparent even if the view is
    // already showing.
    alpha = 0f
    animate().alpha(1f).setDuration(duration.toLong())
      .setStartDelay(delay.toLong()).start()
  }

  override fun animateContentOut(delay: Int, duration: Int) {
    alpha = 1f
    animate().alpha(0f).setDuration(duration.toLong())
      .setStartDelay(delay.toLong()).start()
  }

  /**
   * The binding is attached to this already-inflated view rather than inflating a new one.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = LargeSnackbarBinding.bind(this)

    // Lets link spans in the message text react to taps.
    messageTextView.movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * A negative duration means no countdown: only the close icon is shown. Otherwise the ring fills
   * from 0 to 100 over the duration in milliseconds, so 10000 gives 100 steps over 10 s.
   */
  fun setupProgressTimer(duration: Int) {
    progressBar.isIndeterminate = false
    if (duration < 0) {
      progressBar.visibility = View.INVISIBLE
      closeIcon.visibility = View.VISIBLE
      pauseIcon.visibility = View.INVISIBLE
    } else {
      progressBar.max = 100
      progressBar.setProgressCompat(0, false)
      // Kept in a field so the pause handler can stop it.
      countdownAnimator = ValueAnimator.ofInt(0, 100).apply {
        this.duration = duration.toLong()
        addUpdateListener { animator ->
          val progress = animator.animatedValue as Int
          progressBar.setProgressCompat(progress, true)
        }
        start()
      }
    }

    // The pause callback runs first, then the ring stops and pause is swapped for close, so close
    // is the only control left.
    pauseIcon.setOnClickListener {
      onPauseClicked?.invoke()
      countdownAnimator?.cancel()
      progressBar.visibility = View.INVISIBLE
      pauseIcon.visibility = View.INVISIBLE
      closeIcon.visibility = View.VISIBLE
    }

    // Close only reports the click. Dismissing is left to whoever set the callback.
    closeIcon.setOnClickListener {
      onCloseClicked?.invoke()
    }
  }
}
