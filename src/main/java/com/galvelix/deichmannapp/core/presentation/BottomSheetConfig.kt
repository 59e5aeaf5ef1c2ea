package com.galvelix.deichmannapp.core.presentation

/**
 * Configuration for bottom sheet flavour
 *
 * @param showInFullScreen whether this flavour displays given sheet in a full screen
 * @param preventStopInTheMiddleOfTheScreen ensures that the sheet won't stop in the middle of the screen
 */
internal data class BottomSheetConfig(
    val showInFullScreen: Boolean = true,
    val preventStopInTheMiddleOfTheScreen: Boolean = true
)
