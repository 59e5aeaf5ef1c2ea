/*
 * Converts the shop's facet models to the SDK's Filter and FilterOption models and back. Incoming
 * facets go through toFilter, which builds a Container for inner-search facets with sub-facets and
 * otherwise lets asFilter choose the Filter kind from the visualization type and the subtype from
 * the facet code. Outgoing filters go through toFilterDto, which keeps only filters with a
 * non-blank id for which hasSelection is true, and only their selected options. toFiltersDto
 * replaces each container with its children.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.enums.SCFacetVisualizationType
import com.galvelix.library.scayle.models.SCFacet
import com.galvelix.library.scayle.models.SCFacetValue
import com.galvelix.sdk.internal.utils.SizeUtil
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.FilterId
import com.galvelix.sdk.models.FilterOption
import com.galvelix.sdk.models.FilterOptionIcon
import com.galvelix.sdk.models.FilterOptionId
import com.galvelix.sdk.models.MultiSelectionFilterType
import com.galvelix.sdk.models.SliderFilterType
import com.galvelix.sdk.models.SliderFilterValue

/**
 * Returns null for a blank code, for sliders other than prices and for unlisted visualization
 * types; sub-facets of a container arrive here directly, so their names are never checked for
 * blankness.
 */
private fun SCFacet.asFilter(): Filter? {
    val filterId = getId() ?: return null
    return when (this.facetVisualizationType) {
        SCFacetVisualizationType.CHECKBOX -> {
            // Only the first selected value counts: with none selected the code is null and
            // toBoolean gives false, as does any code other than "true" in any letter case.
            val selectedChoice = this.values.find { it.selected }
            val booleanValue = selectedChoice?.code.toBoolean()
            Filter.BooleanFilter(id = filterId, name = name, value = booleanValue)
        }

        SCFacetVisualizationType.LIST, SCFacetVisualizationType.COLOR_ROW, SCFacetVisualizationType.SORTEDLIST -> {
            val multiSelectionFilterType = checkMultiSelectionFilterType(this.code)

            // Both branches use the subtype from the facet code, so single-select color facets
            // also get color icons.
            when (this.multiSelect) {

                true -> Filter.MultiSelectionFilter(id = filterId,
                    name = name,
                    type = multiSelectionFilterType,
                    options = this.values.mapNotNull { it.toFilterOption(multiSelectionFilterType) })

                false -> Filter.SingleSelectionFilter(id = filterId,
                    name = name,
                    options = this.values.mapNotNull { it.toFilterOption(multiSelectionFilterType) })
            }
        }

        SCFacetVisualizationType.SLIDER -> {
            val sliderFilterType = checkSliderFilterType(this.code)
            when (sliderFilterType) {
                SliderFilterType.PRICE -> Filter.SliderFilter(id = filterId,
                    name = name,
                    type = sliderFilterType,
                    value = getSliderFilterValue(),
                    min = this.minValue,
                    max = this.maxValue)

                SliderFilterType.GENERIC, SliderFilterType.PERCENTAGE -> null
            }
        }

        else -> null
    }
}

private fun checkMultiSelectionFilterType(code: String?): MultiSelectionFilterType {
    return when (code) {
        "brand" -> {
            MultiSelectionFilterType.BRAND
        }

        "colorSpace" -> {
            MultiSelectionFilterType.COLOR
        }

        else -> {
            MultiSelectionFilterType.GENERIC
        }
    }
}

private fun checkSliderFilterType(code: String?): SliderFilterType {
    return when (code) {
        "prices" -> {
            SliderFilterType.PRICE
        }

        "max_savings_percentage" -> {
            SliderFilterType.PERCENTAGE
        }

        else -> {
            SliderFilterType.GENERIC
        }
    }
}

private fun SCFacet.getId(): FilterId? {
    return code.takeIf { it.isNotBlank() }?.let { FilterId(value = it) }
}

private fun SCFacet.getSliderFilterValue(): SliderFilterValue {
    // The first value's code holds the selected range as "low-high"; missing bounds fall back to the facet's limits
    val rawValues = this.values.firstOrNull()?.code.orEmpty()
    // Examples: "10-50" gives low 10 and high 50; "25" gives 25 for both, since first and last are
    // the same element; "" gives a null element, so both bounds use minValue and maxValue; "1-2-3"
    // or "-5-10" splits into three parts and falls back to the facet limits.
    val sliderValue = rawValues.split("-").map { it.toIntOrNull() }.takeIf { it.size in 0..< 3 }?.let {
            SliderFilterValue(low = it.firstOrNull() ?: this.minValue, high = it.lastOrNull() ?: this.maxValue)
        } ?: SliderFilterValue(low = this.minValue, high = this.maxValue)
    return sliderValue
}

fun SCFacet.toFilter(): Filter? {
    val filterId = getId() ?: return null
    if (name.isBlank()) return null
    return when {
        // A container needs the inner-search flag and at least one sub-facet; sub-facets that map
        // to null are left out.
        this.innerSearch && this.sub.isNotEmpty() -> {
            Filter.Container(id = filterId, name = name, filters = this.sub.mapNotNull { it.asFilter() })
        }

        else -> asFilter()
    }
}

fun Filter.toFilterDto(): SCFacet? {
    // A slider without a value and a container also yield null, which is why toFiltersDto maps a
    // container's children instead.
    if (this.id.value.isBlank() || !this.hasSelection()) return null
    return when (this) {
        is Filter.SliderFilter -> {
            this.value?.let {
                SCFacet(code = this.id.value,
                    _visualizationType = SCFacetVisualizationType.SLIDER.value,
                    minValue = it.low,
                    maxValue = it.high)
            }
        }

        is Filter.BooleanFilter -> {
            // Written as "true" or "false", which asFilter reads back when the facet comes in.
            SCFacet(code = this.id.value,
                _visualizationType = SCFacetVisualizationType.CHECKBOX.value,
                values = listOf(SCFacetValue(code = this.value.toString())))
        }

        is Filter.MultiSelectionFilter -> {
            // Multi-select is sent as LIST and single-select as COLOR_ROW, which asFilter maps
            // back to these same two kinds.
            SCFacet(code = this.id.value,
                _visualizationType = SCFacetVisualizationType.LIST.value,
                values = this.options.toFiltersOptionDto())
        }

        is Filter.SingleSelectionFilter -> {
            SCFacet(code = this.id.value,
                _visualizationType = SCFacetVisualizationType.COLOR_ROW.value,
                values = this.options.toFiltersOptionDto())
        }

        is Filter.Container -> null
    }
}

private fun SCFacetValue.toFilterOption(type: MultiSelectionFilterType): FilterOption? {
    // Options whose id convertId turns into null are dropped; a null name is formatted as an empty
    // string.
    return id.convertId()?.let {
        FilterOption(id = FilterOptionId(value = it),
            name = SizeUtil.formatSize(this.name ?: ""),
            isSelected = this.selected,
            icon = when (type) {
                MultiSelectionFilterType.COLOR -> {
                    provideOptionIcon(this.code)
                }

                else -> {
                    null
                }
            })
    }
}

/**
 * The name is sent as the value code and the id must parse as Int; an unselected option, a
 * non-numeric id or a null name yields null.
 */
fun FilterOption.toFilterOptionDto(): SCFacetValue? {
    if (!this.isSelected) return null
    val optionId = this.id.value.toIntOrNull() ?: return null
    return SCFacetValue(code = this.name ?: return null, id = optionId, selected = this.isSelected)
}


/**
 * Matches on the text before the first dash, so "rot-12" and "rot" both select the "rot" entry;
 * unknown codes get an empty color list.
 */
private fun provideOptionIcon(code: String): FilterOptionIcon {
    return FilterOptionIcon.Color(
        when (code.substringBefore("-")) {
            "transparent" -> listOf("#EDEDED", "#FFFFFF", "#EFEFEF")
            "bronze" -> listOf("#D18C59", "#EEA575")
            "orange" -> listOf("#E1910C")
            "tuerkis" -> listOf("#2C9C91")
            "silber" -> listOf("#D3D6DD", "#8F8D8E")
            "rot" -> listOf("#DC0D00")
            "blau" -> listOf("#2540AF")
            "gelb" -> listOf("#FFE600")
            "gold" -> listOf("#F9D974", "#F9D974")
            "grau" -> listOf("#818788")
            "lila" -> listOf("#7A2C96")
            "pink" -> listOf("#DE1C79")
            "beige" -> listOf("#E1C699")
            "braun" -> listOf("#8E5832")
            "gruen" -> listOf("#56A53A")
            "olive" -> listOf("#546525")
            "weiss" -> listOf("#FFFFFF")
            "multicolor" -> listOf("#172A6D", "#28B2BA", "#5CBA4D", "#D8BB27", "#F32C1F", "#B42167", "#18296F")
            "schwarz" -> listOf("#000000")
            else -> emptyList()
        }
    )
}

fun List<SCFacet>.toFilters(): List<Filter> {
    return this.mapNotNull { it.toFilter() }
}

fun List<Filter>.toFiltersDto(): List<SCFacet> {
    // Each container adds the DTOs of its own filters, every other filter adds at most one, and
    // the results are joined in input order.
    return this.mapNotNull { if (it is Filter.Container) it.filters.mapNotNull { it.toFilterDto() } else listOfNotNull(it.toFilterDto()) }.flatten()
}

fun List<FilterOption>.toFiltersOptionDto(): List<SCFacetValue> {
    return this.mapNotNull { it.toFilterOptionDto() }
}
