/*
 * Maps commerce filter models to serializable entity mirrors and back, field by field, so filter
 * selections can be stored and restored. Containers dispatch to filter or size-group mappers,
 * which in turn map options and slider ranges. The reverse functions retrace the same tree. Enum
 * types are stored by name and rebuilt with valueOf. One option argument is not saved, so it does
 * not survive a round trip.
 */
@file:JvmName("FilterStateManagerKt")

package com.galvelix.deichmannapp.filter.domain

import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer
import com.galvelix.occ.bridge.android.commerce.model.FilterOption
import com.galvelix.occ.bridge.android.commerce.model.MultiselectFilterType
import com.galvelix.occ.bridge.android.commerce.model.SizeFilterGroup
import com.galvelix.occ.bridge.android.commerce.model.SliderFilterType
import com.galvelix.occ.bridge.android.commerce.model.SliderFilterValue

/**
 * The when has no else branch, so any new container subtype needs a branch here and in
 * toFilterContainer.
 */
fun FilterContainer.toEntity(): FilterContainerEntity = when (this) {
    is Filter -> FilterContainerEntity.FilterWrapper(this.toEntity())
    is SizeFilterGroup -> FilterContainerEntity.SizeGroupWrapper(this.toEntity())
}

/**
 * Extension function to save filter state from a list of FilterContainer
 */
fun List<FilterContainer>.saveState(): SavedFilterState =
    FilterStateManager.saveFilterState(this)

/**
 * Every filter in the group must be a multiselect filter; any other kind makes the cast throw
 * ClassCastException.
 */
fun SizeFilterGroup.toEntity(): SizeFilterGroupEntity = SizeFilterGroupEntity(
    filterGroups = filterGroups.map { it.toEntity() as FilterEntity.MultiselectFilterEntity }
)

/**
 * Slider and multiselect types are stored by enum name so toFilter can rebuild them with valueOf;
 * a null slider value stays null.
 */
fun Filter.toEntity(): FilterEntity = when (this) {
    is Filter.SliderFilter -> FilterEntity.SliderFilterEntity(
        id = id,
        displayTitle = displayTitle,
        type = type.name,
        min = min,
        max = max,
        value = value?.toEntity()
    )
    is Filter.SingleSelectFilter -> FilterEntity.SingleSelectFilterEntity(
        id = id,
        displayTitle = displayTitle,
        filterOptions = filterOptions.map { it.toEntity() }
    )
    is Filter.MultiselectFilter -> FilterEntity.MultiselectFilterEntity(
        id = id,
        displayTitle = displayTitle,
        type = type.name,
        filterOptions = filterOptions.map { it.toEntity() }
    )
    is Filter.BooleanFilter -> FilterEntity.BooleanFilterEntity(
        id = id,
        displayTitle = displayTitle,
        value = value
    )
}

fun FilterOption.toEntity(): FilterOptionEntity = FilterOptionEntity(
    title = title,
    value = value,
    isChecked = isChecked,
    isSuggested = isSuggested
)

fun SliderFilterValue.toEntity(): SliderFilterValueEntity =
    SliderFilterValueEntity(low, high)

fun FilterContainerEntity.toFilterContainer(): FilterContainer = when (this) {
    is FilterContainerEntity.FilterWrapper -> filter.toFilter()
    is FilterContainerEntity.SizeGroupWrapper -> sizeGroup.toSizeFilterGroup()
}

/**
 * Mirror of SizeFilterGroup.toEntity: the cast fails unless every stored entity maps back to a
 * multiselect filter.
 */
fun SizeFilterGroupEntity.toSizeFilterGroup(): SizeFilterGroup = SizeFilterGroup(
    filterGroups = filterGroups.map { it.toFilter() as Filter.MultiselectFilter }
)

/**
 * valueOf throws IllegalArgumentException if a stored type name matches no constant of the current
 * enum.
 */
fun FilterEntity.toFilter(): Filter = when (this) {
    is FilterEntity.SliderFilterEntity -> Filter.SliderFilter(
        id = id,
        displayTitle = displayTitle,
        type = SliderFilterType.valueOf(type),
        min = min,
        max = max,
        value = value?.toSliderFilterValue()
    )
    is FilterEntity.SingleSelectFilterEntity -> Filter.SingleSelectFilter(
        id = id,
        displayTitle = displayTitle,
        filterOptions = filterOptions.map { it.toFilterOption() }
    )
    is FilterEntity.MultiselectFilterEntity -> Filter.MultiselectFilter(
        id = id,
        displayTitle = displayTitle,
        type = MultiselectFilterType.valueOf(type),
        filterOptions = filterOptions.map { it.toFilterOption() }
    )
    is FilterEntity.BooleanFilterEntity -> Filter.BooleanFilter(
        id = id,
        displayTitle = displayTitle,
        value = value
    )
}

/**
 * The fifth argument is not kept in FilterOptionEntity, so a restored option always gets null
 * there.
 */
fun FilterOptionEntity.toFilterOption(): FilterOption = FilterOption(
    title,
    value,
    isChecked,
    isSuggested,
    null
)

fun SliderFilterValueEntity.toSliderFilterValue(): SliderFilterValue =
    SliderFilterValue(low, high)
