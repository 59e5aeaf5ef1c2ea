package com.galvelix.deichmannapp.core.utils

import androidx.annotation.ColorInt

/**
 * Represents a data class for defining Zebra-striping background colors.
 *
 * @param oddBackground The background color for odd rows.
 * @param evenBackground The background color for even rows.
 */

data class ZebraSpec(
    @ColorInt val oddBackground: Int,
    val evenBackground: Int
)
