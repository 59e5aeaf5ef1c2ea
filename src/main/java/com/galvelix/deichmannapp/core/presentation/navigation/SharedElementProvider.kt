package com.galvelix.deichmannapp.core.presentation.navigation

import android.view.View

import kotlin.Pair

/**
 * Provides a [Pair] of [View] and [String] used as the shared element of a navigation transition.
 */
interface SharedElementProvider {
    /**
     * Returns null when no shared element is available, and the transition then runs without one.
     */
    val sharedElement: Pair<View, String>?
}
