/*
 * Models the kinds of filter a decoded filter list can hold: single-select, multiselect, slider
 * and boolean, each with an id and display title; omitted options, slider value or bounds, and
 * boolean value decode to the defaults given here.
 */
package com.galvelix.deichmannapp.filter.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class FilterEntity {
    abstract val id: String
    abstract val displayTitle: String

    @Serializable
    data class SingleSelectFilterEntity(override val id: String, override val displayTitle: String, val filterOptions: List<FilterOptionEntity> = listOf()) : FilterEntity()

    @Serializable
    data class MultiselectFilterEntity(override val id: String, override val displayTitle: String, @SerialName("filterType") val type: String, val filterOptions: List<FilterOptionEntity> = listOf()) : FilterEntity()

    @Serializable
    data class SliderFilterEntity(override val id: String, override val displayTitle: String, @SerialName("filterType") val type: String, val value: SliderFilterValueEntity? = null, val min: Int = 0, val max: Int = 0) : FilterEntity()

    @Serializable
    data class BooleanFilterEntity(override val id: String, override val displayTitle: String, val value: Boolean = false) : FilterEntity()
}
