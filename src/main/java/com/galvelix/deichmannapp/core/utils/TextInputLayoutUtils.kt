/*
 * Text field helpers. One forwards every edit to a callback, and the other swaps the shown text
 * with a fade-out followed by a fade-in, returning the already started AnimatorSet.
 */
package com.galvelix.deichmannapp.core.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText

/**
 * The watcher is not returned, so it cannot be removed through this function, and calling it twice
 * delivers each change twice.
 */
fun EditText.emitChangesTo(handlerFunction: (text: String) -> Unit) {
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            handlerFunction(s.toString())
        }
    }

    addTextChangedListener(textWatcher)
}

fun TextInputEditText.setTextAnimation(
    text: CharSequence,
    duration: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
    onCompletion: (() -> Unit)? = null
): Animator {
    // Starts from the current alpha rather than 1, so a view that is already partly faded
    // continues from where it is.
    val animatorFadeOut = ValueAnimator.ofFloat(alpha, 0f)
        .also { it.duration = duration }
    animatorFadeOut.addUpdateListener { alpha = it.animatedValue as Float }
    animatorFadeOut.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // The text is swapped at the end of the fade-out, while the view is transparent.
            this@setTextAnimation.setText(text)
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })

    // The fade-in always goes from 0 to full opacity, whatever the alpha was before the swap.
    val animatorFadeIn = ValueAnimator.ofFloat(0f, 1f)
        .also { it.duration = duration }
    animatorFadeIn.addUpdateListener { alpha = it.animatedValue as Float }
    animatorFadeIn.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // onCompletion runs only after the new text is fully visible.
            onCompletion?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })

    val combinedAnimation = AnimatorSet().apply {
        play(animatorFadeIn).after(animatorFadeOut)
    }

    combinedAnimation.start()

    return combinedAnimation
}
