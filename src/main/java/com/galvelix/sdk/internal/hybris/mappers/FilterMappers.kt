/*
 * Builds a map of query parameters from selected filters, keyed by filter id. Container filters
 * are opened one level deep. Each filter becomes at most one key with its selected values, and
 * unselected or unsupported filters add nothing.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.FilterId
import com.galvelix.sdk.models.FilterOption

internal fun List<Filter>.toQueryParameters(): HashMap<String, List<String>> {
    // Filters sharing an id collapse into one entry, and toMap keeps the later one.
    return listOf(
        *map { filter ->
            when (filter) {
                is Filter.Container -> filter.filters
                else -> listOf(filter)
            }
        }.flatten().mapNotNull(Filter::toQueryParameter).toTypedArray()
    ).let { HashMap(it.toMap()) }
}

private fun Filter.toQueryParameter(): Pair<String, List<String>>? {
    val filterId = this.id.value
    if (!this.hasSelection()) return null

    return when (this) {
        is Filter.BooleanFilter -> value.takeIf { it }?.let {
            filterId to arrayListOf(it.toString())
        }
        is Filter.MultiSelectionFilter -> options.toMultiSelectQueryParameter(FilterId(filterId))
        is Filter.SingleSelectionFilter -> options.toSingleSelectQueryParameter(FilterId(filterId))
        is Filter.SliderFilter -> value?.takeIf { hasSelection() }?.let {
            // A slider from 10 to 50 becomes the range value [10 TO 50].
            filterId to arrayListOf("[${it.low} TO ${it.high}]")
        }
        else -> null
    }
}

private fun List<FilterOption>.toMultiSelectQueryParameter(key: FilterId): Pair<String, List<String>>? = this
    .filter(FilterOption::isSelected)
    .map { it.id.value }
    .distinct()
    .takeIf { it.isNotEmpty() }
    ?.let { key.value to it }

private fun List<FilterOption>.toSingleSelectQueryParameter(key: FilterId): Pair<String, List<String>>? = this
    .firstOrNull(FilterOption::isSelected)
    ?.let { key.value to listOf(it.id.value) }
