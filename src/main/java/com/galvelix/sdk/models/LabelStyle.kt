/*
 * Immutable styling for a label: font, frame and background colours held as optional strings.
 */
package com.galvelix.sdk.models

data class LabelStyle(
    val fontColor: String?,
    val frameColor: String?,
    val backgroundColor: String?
)
