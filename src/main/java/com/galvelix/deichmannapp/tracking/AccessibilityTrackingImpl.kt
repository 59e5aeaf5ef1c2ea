package com.galvelix.deichmannapp.tracking

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.accessibility.AccessibilityManager
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.tracking.model.TrackingProperty

class AccessibilityTrackingImpl(
    val context: Context,
    val tracking: Tracking
) : AccessibilityTracking {

    /**
     * Each update runs on its own and reads the current configuration, so calling this again after
     * a settings change refreshes all four properties.
     */
    override fun updateAccessibilityUserProperties() {
        updateFontSize()
        updateDarkMode()
        updateTalkBack()
        updateDensity()
    }

    /*
        Gets the font size from Resources Configuration.

        Registers values [small, default, big] to properly understand what the user uses as preference.
     */
    private fun updateFontSize() {
        val config = context.resources.configuration
        // Exact equality with 1f picks "default", and every other scale falls into "bigger" or
        // "smaller".
        when {
            // Default
            config.fontScale == 1f -> TrackingProperty.FontSize(
                context.getString(R.string.accessibility_tracking_size_default)
            )
            // Bigger font
            config.fontScale > 1f -> TrackingProperty.FontSize(
                context.getString(R.string.accessibility_tracking_size_bigger)
            )
            // Smaller font
            else -> TrackingProperty.FontSize(
                context.getString(R.string.accessibility_tracking_size_smaller)
            )
        }.let(tracking::updateProperty)
    }

    /*
        Gets the night mode from Resources Configuration.

        Registers boolean values to properly understand if the app is using dark mode or not.
     */
    private fun updateDarkMode() {
        // Only the night bits of uiMode are compared, so other mode bits such as the device type
        // do not affect the result.
        val isInDarkMode = 
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        TrackingProperty.DarkMode(isInDarkMode).let(tracking::updateProperty)
    }

    /*
        Gets the display size from the display metrics of the Resources.

        Registers values [small, default, big] to properly understand what the user uses as preference.
     */
    private fun updateDensity() {
        // DENSITY_DEVICE_STABLE ignores the user's display size setting, so it serves as the
        // baseline for the ratio.
        val defaultDensity = DisplayMetrics.DENSITY_DEVICE_STABLE
        val displayDensity = context.resources.displayMetrics.densityDpi.toFloat()
        // If currentDensity remains unchanged from defaultDensity, is considered the default option
        val currentDensity = displayDensity / defaultDensity
        when {
            // Default
            currentDensity == 1f -> TrackingProperty.Density(
                context.getString(R.string.accessibility_tracking_size_default)
            )
            // Bigger display
            currentDensity > 1f -> TrackingProperty.Density(
                context.getString(R.string.accessibility_tracking_size_bigger)
            )
            // Smaller display
            else -> TrackingProperty.Density(
                context.getString(R.string.accessibility_tracking_size_smaller)
            )
        }.let(tracking::updateProperty)
    }

    /*
        Gets TalkBack status from AccessibilityManager.

        Registers boolean values to properly understand if the user is using TalkBack or not.
     */
    private fun updateTalkBack() {
        val accessibilityManager = context.getSystemService(AccessibilityManager::class.java)
        // Both flags must hold, because a touch exploration service like TalkBack only reports
        // touch exploration while accessibility is enabled. A null manager counts as disabled.
        val isTalkBackEnabled = accessibilityManager?.isEnabled == true &&
                accessibilityManager.isTouchExplorationEnabled
        TrackingProperty.TalkBack(isTalkBackEnabled).let(tracking::updateProperty)
    }
}
