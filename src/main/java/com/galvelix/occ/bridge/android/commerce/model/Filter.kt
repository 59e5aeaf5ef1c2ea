/*
 * Defines the kinds of filter as one sealed hierarchy of immutable data classes; each kind reports
 * through hasSelection whether anything has been chosen, so callers can check any filter without
 * knowing its kind.
 */
package com.galvelix.occ.bridge.android.commerce.model

sealed class Filter constructor(
    open val id: String,
    open val displayTitle: String
) : FilterContainer() {
    data class BooleanFilter constructor(
        override val id: String,
        override val displayTitle: String,
        val value: Boolean = false
    ) : Filter(id, displayTitle) {
        override fun hasSelection() = value
    }

    data class SliderFilter constructor(
        override val id: String,
        override val displayTitle: String,
        val type: SliderFilterType = SliderFilterType.PRICE,
        val value: SliderFilterValue? = null,
        val min: Int = 0,
        val max: Int = 0
    ) : Filter(id, displayTitle) {
        /**
         * A null value, or one spanning exactly min to max, counts as no selection; with min 0 and
         * max 100, a value of 0 to 100 gives false and 10 to 100 gives true.
         */
        override fun hasSelection() = value != null &&
                (value.low != min || value.high != max)
    }

    data class SingleSelectFilter constructor(
        override val id: String,
        override val displayTitle: String,
        val filterOptions: List<FilterOption> = emptyList()
    ) : Filter(id, displayTitle) {
        override fun hasSelection() = filterOptions.any { it.isChecked }
    }

    data class MultiselectFilter constructor(
        override val id: String,
        override val displayTitle: String,
        val type: MultiselectFilterType = MultiselectFilterType.Generic,
        val filterOptions: List<FilterOption> = emptyList()
    ) : Filter(id, displayTitle) {
        override fun hasSelection() = filterOptions.any { it.isChecked }
    }
}
