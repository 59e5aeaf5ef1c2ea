/*
 * Named image size presets, each carrying a single width, such as 600 for MEDIUM.
 */
package com.galvelix.occ.bridge.android.commerce.model

enum class ImageDimensionsType(val width: Int) {
    SMALL(450),
    MEDIUM(600),
    LARGE(1200)
}
