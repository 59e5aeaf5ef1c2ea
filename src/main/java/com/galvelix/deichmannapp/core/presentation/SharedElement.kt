/*
 * Turns an optional shared-element view and transition name into navigation Extras; null gives
 * Extras without shared elements.
 */
package com.galvelix.deichmannapp.core.presentation

import androidx.navigation.fragment.FragmentNavigator.Extras
import android.view.View

fun Pair<View, String>?.toExtras(): Extras {
    return Extras.Builder().apply {
        if (this@toExtras != null) {
            addSharedElement(this@toExtras.first, this@toExtras.second)
        }
    }.build()
}
