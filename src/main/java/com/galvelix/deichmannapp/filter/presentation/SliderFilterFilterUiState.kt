/*
 * Holds a slider filter with its formatted range and bound texts. It also exposes the filter's
 * min, max, title and selected low and high values as flat properties.
 */
package com.galvelix.deichmannapp.filter.presentation

import com.galvelix.occ.bridge.android.commerce.model.Filter

data class SliderFilterFilterUiState(
    val sliderFilter: Filter.SliderFilter,
    val rangeText: String,
    val minValueText: String,
    val maxValueText: String,
) {
    val min = sliderFilter.min
    val max = sliderFilter.max
    val displayTitle = sliderFilter.displayTitle
    val lowValue = sliderFilter.lowValue
    val highValue = sliderFilter.highValue
}
