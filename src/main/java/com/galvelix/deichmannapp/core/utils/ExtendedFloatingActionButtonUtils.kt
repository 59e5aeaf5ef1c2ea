package com.galvelix.deichmannapp.core.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

fun ExtendedFloatingActionButton.setTranslateOnExtendedStateChange() {
    addOnShrinkAnimationListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // Without a ViewGroup parent there is no width to measure, so no shift is applied.
            val parent = parent as? ViewGroup ?: return
            // Visible width after shrinking is twice the smaller horizontal padding plus the icon
            // size.
            val iconSpace = (Math.min(paddingStart, paddingEnd) * 2) + iconSize
            val parentWidth = parent.measuredWidth
            // Shifts the button right so that, shrunk to the icon space, it ends at the parent's
            // right edge less its end margin. The centred layout already moves it right by half
            // the width it loses, so the translation covers only the rest.
            val targetX = parentWidth - (measuredWidth + iconSpace) / 2 - ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
            val currentX = x
            val translationX = targetX - currentX
            animate().translationX(translationX).start()
        }
    })
    addOnExtendAnimationListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // Extending clears the shift so the button returns to its laid-out position.
            animate().translationX(0f).start()
        }
    })
}
