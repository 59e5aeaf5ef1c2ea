/*
 * Converts the SDK's Sorting into the app's SortingOption and builds an SDK Sorting from a bare id
 * string.
 */
package com.galvelix.occ.bridge.android.commerce.model

import com.galvelix.sdk.models.Sorting
import com.galvelix.sdk.models.SortingId

fun Sorting.toSortingOption(): SortingOption {
    return SortingOption(
        id = id.value,
        displayName = name,
        isSelected = isSelected,
        localizationKey = localizationKey
    )
}

/**
 * The result is always marked selected and has an empty name.
 */
fun buildSorting(sorting: String): Sorting {
    return Sorting(
        id = SortingId(sorting),
        name = "",
        isSelected = true
    )
}
