@file:JvmName("SliderFilterViewModelKt")

package com.galvelix.deichmannapp.filter.presentation

import com.galvelix.occ.bridge.android.commerce.model.Filter

// Selected bounds, falling back to the filter's full range when nothing is selected
val Filter.SliderFilter.lowValue: Int
    get() = value?.low ?: min

/**
 * With no selected value, lowValue and highValue fall back to min and max, so they span the
 * filter's whole range.
 */
val Filter.SliderFilter.highValue: Int
    get() = value?.high ?: max
