/*
 * Converts a color string to an Android color int, returning null when Color.parseColor throws.
 */
package com.galvelix.deichmannapp.weldevex.data.models.common

import android.graphics.Color

fun String.toColorOrNull(): Int? = try {
    Color.parseColor(this)
} catch (_: Throwable) {
    null
}
