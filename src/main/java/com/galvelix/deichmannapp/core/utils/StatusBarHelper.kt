/*
 * Sets an activity window's status bar color, and its navigation bar color only when one is given;
 * null leaves the navigation bar unchanged.
 */
package com.galvelix.deichmannapp.core.utils

import android.app.Activity
import androidx.annotation.ColorInt

object StatusBarHelper {
    fun applyStatusBarColors(
        activity: Activity,
        @ColorInt statusBarColor: Int,
        @ColorInt navigationBarColor: Int? = null,
    ) {
        activity.window.statusBarColor = statusBarColor
        navigationBarColor?.let { color ->
            activity.window.navigationBarColor = color
        }
    }
}
