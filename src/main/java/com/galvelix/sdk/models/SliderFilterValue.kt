/*
 * Integer low and high bounds of a slider, both zero by default.
 */
package com.galvelix.sdk.models

data class SliderFilterValue(
    val low: Int = 0,
    val high: Int = 0,
)
