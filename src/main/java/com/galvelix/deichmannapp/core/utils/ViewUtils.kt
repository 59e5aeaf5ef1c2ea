package com.galvelix.deichmannapp.core.utils

import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import com.galvelix.deichmannapp.R
import com.google.android.material.textfield.TextInputLayout

/**
 * A debouncing delay in milliseconds.
 * This constant specifies the minimum time
 * between consecutive valid events.
 */

const val DEBOUNCING_DELAY_MILLIS = 500L

/**
 * Applies Zebra background colors to the provided views.
 *
 * @param views List of views to apply the background colors to.
 * @param specProvider Optional function that returns a ZebraSpec with the background colors
 * for odd and even positions. Defaults to [defaultZebraSpecProvider].
 */

fun applyZebraBackgrounds(
    views: List<View>,
    specProvider: (Context) -> ZebraSpec = ::defaultZebraSpecProvider
) {
    // Views with no context are skipped but still count toward the stripe order.
    views.forEachIndexed { index, view ->
        view.context?.let { viewContext ->
            val spec = specProvider(viewContext)
            // Positions count from 1, so index 0 is odd: indexes 0, 2, 4 get the odd color and 1,
            // 3 the even.
            val backgroundColor = if ((index + 1) % 2 == 0) {
                spec.evenBackground
            } else {
                spec.oddBackground
            }
            view.setBackgroundColor(backgroundColor)
        }
    }
}

/**
 * Debounces a click listener to prevent rapid successive invocations.
 *
 * @param onClickListener The original click listener to be debounced.
 * @return A debounced click listener.
 */
fun debounceClickListener(onClickListener: View.OnClickListener): View.OnClickListener {
    return View.OnClickListener { view ->
        view.isEnabled = false
        // Re-enabling is queued before the listener runs, so it still happens if the listener
        // throws.
        view.postDelayed({ view.isEnabled = true }, DEBOUNCING_DELAY_MILLIS)
        onClickListener.onClick(view)
    }
}

/**
 * The colors are read from the theme of each view's context, so they follow the theme that view
 * uses.
 */
fun defaultZebraSpecProvider(viewContext: Context): ZebraSpec =
    ZebraSpec(
        oddBackground = viewContext.getThemeColor(R.attr.greyscaleGreyShade1),
        evenBackground = viewContext.getThemeColor(R.attr.greyscalePureWhite)
    )

/**
 * Fades in a view and invokes the completion handler upon completion of the animation.
 *
 * @param duration The duration of the fade-in animation in milliseconds.
 * Defaults to the system short animation time from the resources.
 * @param completion An optional function to be invoked
 * upon the completion of the animation. Defaults to `null`.
 * @return A fading animator
 */
public fun View.fadeInAnimation(
    duration: Long = resources.getInteger(android.R.integer.config_shortAnimTime)
        .toLong(),
    completion: CompletionHandler? = null
): ViewPropertyAnimator {
    // Alpha is reset to 0 before the view is shown, so a view left at full opacity still fades in
    // and never flashes at full alpha for a frame.
    alpha = 0f
    visibility = View.VISIBLE

    return animate()
        .alpha(1f)
        .setDuration(duration)
        .withEndAction {
            completion?.invoke()
        }
}
/**
 * Fades out a view and invokes the completion handler upon completion of the animation.
 *
 * @param duration The duration of the fade-out animation in milliseconds.
 * Defaults to the system short animation time from the resources.
 * @param completion An optional
 * function to be invoked upon the completion of the animation. Defaults to `null`.
 * @return A fading animator
 */
public fun View.fadeOutAnimation(
    duration: Long = resources.getInteger(android.R.integer.config_shortAnimTime)
        .toLong(),
    completion: CompletionHandler? = null
): ViewPropertyAnimator {
    return animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction {
            // GONE runs only after the fade ends, so the view stays in layout while it fades and
            // then frees its space; the alpha stays at 0 until it is reset.
            visibility = View.GONE
            completion?.invoke()
        }
}

/**
 * Fades out a view and invokes the completion handler upon completion of the animation.
 *
 * @param duration The duration of the fade-out animation in milliseconds.
 * Defaults to the system medium animation time from the resources.
 * @param translation The translation value for the view during the animation.
 * Defaults to the default translate Y animation value from the resources.
 * @param completion An optional function to be invoked
 * upon the completion of the animation. Defaults to `null`.
 * @return A fading animator
 */
public fun View.translateYAndFadeOut(
    duration: Long = resources.getInteger(android.R.integer.config_mediumAnimTime)
        .toLong(),
    translation: Float = resources.getDimension(R.dimen.default_translate_y_animation),
    completion: CompletionHandler? = null
): ViewPropertyAnimator {
    // Captured before the animation starts, because the animator changes these values frame by
    // frame.
    val originAlpha = alpha
    val originYTranslation = translationY

    return animate()
        .alpha(0f)
        .translationY(translation)
        .setDuration(duration)
        .withEndAction {
            // Alpha and translation are restored after hiding, so a later plain VISIBLE shows the
            // view in its first place and opacity, not faded or shifted.
            visibility = View.GONE
            alpha = originAlpha
            translationY = originYTranslation
            completion?.invoke()
        }
}

/**
 * Sets a debounced on click event for an Android view to prevent rapid clicks.
 *
 * @param onClick The lambda or function
 * to be executed when the view is clicked and not within the debounce delay.
 */

fun View.setDebouncingOnClickListener(onClick: () -> Unit) =
    setOnClickListener {
        // The view stays disabled for DEBOUNCING_DELAY_MILLIS, so extra taps in that window never
        // reach onClick. The delayed task turns it back on even if the caller disabled it in the
        // meantime.
        isEnabled = false
        postDelayed({ isEnabled = true }, DEBOUNCING_DELAY_MILLIS)
        onClick.invoke()
    }

/**
 * Sets a debouncing onClickListener for a text input layout's end icon.
 *
 * @param onClick The lambda or function to be executed when the click event occurs and
 * debouncing delay has passed.
 */

fun TextInputLayout.setDebouncingEndIconOnClickListener(onClick: () -> Unit) =
    setEndIconOnClickListener {
        // Disabling the whole layout blocks the end icon and the text field alike for the delay.
        isEnabled = false
        postDelayed({ isEnabled = true }, DEBOUNCING_DELAY_MILLIS)
        onClick.invoke()
    }

/**
 * The handler runs from the animator's end action, on the UI thread.
 */
typealias CompletionHandler = () -> Unit
