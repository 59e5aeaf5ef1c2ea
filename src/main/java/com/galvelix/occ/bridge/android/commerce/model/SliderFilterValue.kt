/*
 * Holds a slider filter's low and high bounds as integers.
 */
package com.galvelix.occ.bridge.android.commerce.model

data class SliderFilterValue(
    val low: Int,
    val high: Int
)
