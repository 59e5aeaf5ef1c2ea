/*
 * Copies the price slider's selected range from one filter list onto the price slider in another
 * list, leaving every other filter unchanged.
 */
@file:JvmName("FilterUtilsKt")

package com.galvelix.deichmannapp.filter.domain

import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer

fun List<FilterContainer>.carryOverLocalPriceFilterSelectionToOtherFilters(
    otherFilters: List<FilterContainer>,
): List<FilterContainer> {

    val priceFilterWithUserSelection = this
        .find { it is Filter.SliderFilter && it.id == FILTER_ID_PRICE } as Filter.SliderFilter?

    return otherFilters.map {
        if (it is Filter.SliderFilter && it.id == FILTER_ID_PRICE) {
            // If this list has no price slider, the value becomes null, clearing any range the
            // other list held.
            it.copy(value = priceFilterWithUserSelection?.value)
        } else {
            it
        }
    }
}

const val FILTER_ID_PRICE = "filter-price"
