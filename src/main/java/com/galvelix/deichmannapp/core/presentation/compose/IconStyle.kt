/*
 * Optional start and end icon resources plus tint; null means none.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.ui.graphics.Color

class IconStyle(
    val iconResStart: Int? = null,
    val iconResEnd: Int? = null,
    val iconTint: Color? = null,
)
