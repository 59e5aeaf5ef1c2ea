/*
 * Converts filter models between the SDK and the app in both directions. Incoming SDK filters go
 * through toFilterContainers, which gathers the children of the "size" container into one
 * SizeFilterGroup placed first and then converts each top-level non-container filter, using the
 * small private mappers for options, slider values and type enums. Outgoing, toSDKFilters splits
 * each SizeFilterGroup back into its member filters and passes each one to toSDKFilter, which
 * drops filters with no active selection. toFilters builds checked multiselect filters from a
 * plain map of custom values.
 */
package com.galvelix.occ.bridge.android.commerce.model

import com.galvelix.sdk.models.FilterId
import com.galvelix.sdk.models.FilterOptionId
import com.galvelix.sdk.models.MultiSelectionFilterType

/**
 * Only the first filter with id "size" is used, and it must be a container. Any child that does
 * not convert to a multiselect filter is discarded, including nested containers.
 */
private fun List<com.galvelix.sdk.models.Filter>.extractSizeFilterGroup(): SizeFilterGroup? {
    val sizeContainer = this.firstOrNull { it.id.value == "size" }
    if (sizeContainer !is com.galvelix.sdk.models.Filter.Container) {
        return null
    }
    return sizeContainer.filters
        .mapNotNull { it.toFilter() }
        .filterIsInstance<Filter.MultiselectFilter>()
        .let { SizeFilterGroup(it) }
}

/**
 * Containers map to null, so converting a top-level list drops them. The size container reaches
 * the app only through extractSizeFilterGroup.
 */
private fun com.galvelix.sdk.models.Filter.toFilter(): com.galvelix.occ.bridge.android.commerce.model.Filter? {
    val id = this.id.value
    return when (this) {
        is com.galvelix.sdk.models.Filter.BooleanFilter -> {
            Filter.BooleanFilter(
                id = id,
                displayTitle = this.name,
                value = this.value
            )
        }

        is com.galvelix.sdk.models.Filter.SingleSelectionFilter -> {
            Filter.SingleSelectFilter(
                id = id,
                displayTitle = this.name,
                filterOptions = this.options.map { it.toFilterOption() }
            )
        }

        is com.galvelix.sdk.models.Filter.MultiSelectionFilter -> {
            Filter.MultiselectFilter(
                id = id,
                displayTitle = this.name,
                type = this.type.toMultiselectFilterType(),
                filterOptions = this.options.map { it.toFilterOption() }
            )
        }

        is com.galvelix.sdk.models.Filter.SliderFilter -> {
            Filter.SliderFilter(
                id = id,
                displayTitle = this.name,
                type = this.type.toSliderFilterType(),
                value = this.value?.toSliderValue(),
                min = this.min,
                max = this.max
            )
        }

        is com.galvelix.sdk.models.Filter.Container -> null
    }
}

/**
 * The result lists the size group first, if there is one, then the other convertible filters in
 * input order. For example, [size container holding two multiselects, color multiselect, price
 * slider] becomes [SizeFilterGroup, color, price].
 */
fun List<com.galvelix.sdk.models.Filter>.toFilterContainers(): List<FilterContainer> {
    val containerList = mutableListOf<FilterContainer>()
    val sizeFilterGroup = extractSizeFilterGroup()
    if (sizeFilterGroup != null) {
        containerList.add(sizeFilterGroup)
    }

    containerList.addAll(
        mapNotNull { sdkFilter -> sdkFilter.toFilter() }
    )
    return containerList
}

/**
 * A missing option name becomes an empty title. The option id is stored as value, which
 * toSDKFilter later sends back as the option id.
 */
private fun com.galvelix.sdk.models.FilterOption.toFilterOption(): FilterOption {
    return FilterOption(
        title = name ?: "",
        value = id.value,
        isChecked = isSelected,
        icon = icon
    )
}


/**
 * Each map key is used as both id and title, and each value becomes an option that is already
 * checked and has no icon. So {"fit": ["slim"]} yields one multiselect filter "fit" with "slim"
 * selected.
 */
fun Map<String, List<String>>.toFilters(): List<com.galvelix.occ.bridge.android.commerce.model.Filter> {
    return map { entry ->
        val id = entry.key
        val title = entry.key
        val filterOptions = entry.value.map { customValue ->
            FilterOption(
                title = customValue,
                value = customValue,
                isChecked = true,
                icon = null
            )
        }
        com.galvelix.occ.bridge.android.commerce.model.Filter.MultiselectFilter(
            id = id,
            displayTitle = title,
            filterOptions = filterOptions
        )
    }
}

/**
 * The when is exhaustive over the SDK enum, so a new SDK constant stops this from compiling until
 * it is mapped.
 */
private fun MultiSelectionFilterType.toMultiselectFilterType(): MultiselectFilterType {
    return when (this) {
        MultiSelectionFilterType.BRAND -> MultiselectFilterType.Brand
        MultiSelectionFilterType.PATTERN -> MultiselectFilterType.Pattern
        MultiSelectionFilterType.COLOR -> MultiselectFilterType.Color
        MultiSelectionFilterType.GENERIC -> MultiselectFilterType.Generic
    }
}

/**
 * Returns null when a filter has no active selection. It also returns null for any type not
 * listed, including SizeFilterGroup, so toSDKFilters must flatten groups first.
 */
fun FilterContainer.toSDKFilter(): com.galvelix.sdk.models.Filter? {
    return when (this) {
        is Filter.SliderFilter -> {
            // With min 0 and max 100, a value of 0..100 gives null, while 10..100 is sent. The
            // outgoing type is always GENERIC, whatever the app-side slider type is.
            value?.takeIf { it.low != min || it.high != max }?.let {
                com.galvelix.sdk.models.Filter.SliderFilter(
                    id = FilterId(id),
                    name = displayTitle,
                    type = com.galvelix.sdk.models.SliderFilterType.GENERIC,
                    value = com.galvelix.sdk.models.SliderFilterValue(high = it.high, low = it.low),
                )
            } // only add to sdk filters if selection differs from min max
        }


        is Filter.BooleanFilter -> {
            // Only a true boolean is sent; a false one is left out rather than sent as false.
            takeIf { value }?.let {
                com.galvelix.sdk.models.Filter.BooleanFilter(
                    id = FilterId(id),
                    name = displayTitle,
                    value = true
                )
            }
        }

        is Filter.SingleSelectFilter -> {
            // An empty option list and a list with nothing checked both yield null. Otherwise only
            // the checked options are sent, each marked as selected.
            if (filterOptions.isEmpty()) {
                return null
            }

            val noneSelected = filterOptions.none { it.isChecked }
            if (noneSelected) {
                return null
            }
            com.galvelix.sdk.models.Filter.SingleSelectionFilter(
                id = FilterId(id),
                name = displayTitle,
                options = filterOptions
                    .filter { it.isChecked }
                    .map {
                        com.galvelix.sdk.models.FilterOption(
                            id = FilterOptionId(it.value),
                            name = displayTitle,
                            isSelected = true,
                            icon = it.icon
                        )
                    }
            )
        }

        is Filter.MultiselectFilter -> {
            // Same rules as single-select: if nothing is checked the filter is omitted, and
            // otherwise only checked options go out.
            if (filterOptions.isEmpty()) {
                return null
            }

            val noneSelected = filterOptions.none { it.isChecked }
            if (noneSelected) {
                return null
            }
            com.galvelix.sdk.models.Filter.MultiSelectionFilter(
                id = FilterId(id),
                name = displayTitle,
                options = filterOptions
                    .filter { it.isChecked }
                    .map {
                        com.galvelix.sdk.models.FilterOption(
                            id = FilterOptionId(it.value),
                            name = displayTitle,
                            isSelected = true,
                            icon = it.icon
                        )
                    }
            )
        }

        else -> null
    }
}

/**
 * Flattening must come first because toSDKFilter returns null for a SizeFilterGroup, which would
 * drop every size selection.
 */
fun List<FilterContainer>.toSDKFilters()
        : List<com.galvelix.sdk.models.Filter> {


    return map { filterContainer ->
        // flatten size filter container groups
        (filterContainer as? SizeFilterGroup)?.filterGroups ?: listOf(filterContainer)
    }.flatten().mapNotNull { filterContainer ->
        // remove everything which can't be transformed to sdk filter
        filterContainer.toSDKFilter()
    }
}

/**
 * Maps each SDK slider type to the app type of the same name.
 */
private fun com.galvelix.sdk.models.SliderFilterType.toSliderFilterType(): SliderFilterType {
    return when (this) {
        com.galvelix.sdk.models.SliderFilterType.GENERIC -> SliderFilterType.GENERIC
        com.galvelix.sdk.models.SliderFilterType.PERCENTAGE -> SliderFilterType.PERCENTAGE
        com.galvelix.sdk.models.SliderFilterType.PRICE -> SliderFilterType.PRICE
    }
}

/**
 * Copies both bounds unchanged. A null SDK value never reaches here because the caller uses a safe
 * call.
 */
private fun com.galvelix.sdk.models.SliderFilterValue.toSliderValue(): SliderFilterValue {
    return SliderFilterValue(
        low = this.low,
        high = this.high
    )
}
