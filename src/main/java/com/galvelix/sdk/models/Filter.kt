/*
 * Models filters as an immutable sealed hierarchy: each variant reports through hasSelection
 * whether it differs from its unselected state, and every update returns a modified copy instead
 * of mutating. Container groups child filters and counts as selected when any child is. It takes a
 * whole replacement child matched by id, so a caller updates a leaf with its own setSelection and
 * then passes the result to the container.
 */
package com.galvelix.sdk.models

public sealed class Filter(
    public open val id: FilterId,
    public open val name: String,
) {

    public abstract fun hasSelection(): Boolean

    public data class SingleSelectionFilter(
        override val id: FilterId,
        override val name: String,
        val options: List<FilterOption> = emptyList(),
    ) : Filter(id, name) {

        override fun hasSelection(): Boolean {
            return options.any { it.isSelected }
        }

        /**
         * With options A (selected) and B, passing B selected yields A false and B true. Passing B
         * unselected, or an id not in the list, would leave nothing selected, so the old list is
         * returned.
         */
        internal fun setSelection(value: FilterOption): SingleSelectionFilter {
            val mappedOptions = options.map {
                it.copy(
                    isSelected = it.id == value.id && value.isSelected
                )
            }
            // Keep the previous options if the update would leave nothing selected.
            val options = if (mappedOptions.any { it.isSelected }) mappedOptions else options

            return copy(options = options)
        }
    }

    public data class MultiSelectionFilter(
        override val id: FilterId,
        override val name: String,
        val type: MultiSelectionFilterType = MultiSelectionFilterType.GENERIC,
        val options: List<FilterOption> = emptyList(),
    ) : Filter(id, name) {

        override fun hasSelection(): Boolean {
            return options.any { it.isSelected }
        }

        /**
         * Only the option with the matching id takes the passed flag; the others keep their state,
         * so several options can stay selected.
         */
        internal fun setSelection(value: FilterOption): MultiSelectionFilter {
            val mappedOptions = options.map {
                it.copy(
                    isSelected = if (it.id == value.id) {
                        value.isSelected
                    } else {
                        it.isSelected
                    }
                )
            }
            // Apply the update even if it leaves nothing selected.
            val options = mappedOptions

            return copy(options = options)
        }
    }

    public data class BooleanFilter(
        override val id: FilterId,
        override val name: String,
        val value: Boolean = false,
    ) : Filter(id, name) {

        override fun hasSelection(): Boolean {
            return value
        }

        internal fun setSelection(value: Boolean): BooleanFilter {
            return copy(value = value)
        }
    }

    public data class Container(
        override val id: FilterId,
        override val name: String,
        val filters: List<Filter>,
    ) : Filter(id, name) {

        override fun hasSelection(): Boolean {
            return filters.any { it.hasSelection() }
        }

        /**
         * Replaces a direct child whose id matches, not nested ones; with no match the filters are
         * returned unchanged.
         */
        public fun setSelection(value: Filter): Container {
            return copy(
                filters = filters.map {
                    if (it.id == value.id) value else it
                }
            )
        }
    }

    public data class SliderFilter(
        override val id: FilterId,
        override val name: String,
        val type: SliderFilterType = SliderFilterType.GENERIC,
        val value: SliderFilterValue? = null,
        val min: Int = 0,
        val max: Int = 0,
    ) : Filter(id, name) {

        /**
         * With min 0 and max 100, a value of 0..100 spans the full range and counts as no
         * selection, while 10..100 counts as a selection.
         */
        override fun hasSelection(): Boolean {
            return value != null && (value.low != min || value.high != max)
        }

        /**
         * Clamps the range into the bounds: with min 0 and max 50, (-5, 80) becomes (0, 50); a
         * null value clears the selection.
         */
        internal fun setSelection(value: SliderFilterValue?): SliderFilter {
            return copy(
                value = value?.copy(
                    low = value.low.coerceAtLeast(minimumValue = min),
                    high = value.high.coerceAtMost(maximumValue = max),
                )
            )
        }

        public fun setValues(min: Int, max: Int): SliderFilter {
            return copy(
                value = value?.copy(
                    low = min.coerceAtLeast(minimumValue = this.min),
                    high = max.coerceAtMost(maximumValue = this.max),
                ),
                min = min,
                max = max,
            )
        }
    }
}
