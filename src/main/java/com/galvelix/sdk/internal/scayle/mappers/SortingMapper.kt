/*
 * Converts sort options between Scayle and SDK form; sorts whose code convertId rejects are
 * dropped, and a Sorting with an undefined id maps back to null.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.models.SCSort
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.Sorting
import com.galvelix.sdk.models.SortingId

internal fun SCSort.toSort() = code.convertId()?.let { id ->
    Sorting(
        id = SortingId(value = id),
        localizationKey = "",
        isSelected = selected,
        name = key
    )
}

internal fun Sorting.toSortDto() = if (id.isUndefined()) null else SCSort(
    name,
    "null",
    localizationKey ?: "",
    id.value,
    isSelected
)

internal fun List<SCSort>.toSorts() = mapNotNull { it.toSort() }
