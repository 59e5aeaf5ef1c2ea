package com.galvelix.library.eshop.commerce.models

import com.galvelix.library.eshop.helpers.SearchFilterHelper
import com.galvelix.library.eshop.helpers.SearchFilterValueHelper
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["name", "displayName", "values"])
class SearchFilter {
    /**
     * @return      The display name of this filter.
     */
    @JsonProperty("displayName")
    var displayName: String? = null

    /**
     * @return      The name of this filter.
     */
    @JsonProperty("name")
    var name: String? = null
        set(value) {
            // Type, min and max depend on both name and values, so each setter recomputes them
            // whichever field Jackson sets last.
            field = value
            notifyDataChanged()
        }

    /**
     * @return      The possible values for this filter.
     */
    @JsonProperty("values")
    var values: List<SearchFilterValue>? = null
        set(value) { // only filter values for valid search values
            // Invalid values are dropped first, so type, min and max are derived only from the
            // remaining values.
            field = SearchFilterValueHelper.filter(value)
            notifyDataChanged()
            // Formatting needs the type that notifyDataChanged just computed, so it must run after
            // that call; min and max keep the unformatted values.
            field = SearchFilterValueHelper.format(this.type, field) // may modify values, so set again after calculating type
        }

    /**
     * @return      The filter type, in order to identify the correct drawing logic.
     */
    var type = SearchFilterType.UNKNOWN

    /**
     * @return      The min size value of this filter.
     */
    var min = 0

    /**
     * @return      The max size value of this filter.
     */
    var max = 0

    /**
     * Notifies a data change: recomputes type, min and max from the current name and values
     * via the search filter helper.
     */
    private fun notifyDataChanged() {
        // Type, min and max are derived fields without JSON properties; assigning them directly is
        // overwritten on the next name or values change.
        type = SearchFilterHelper.getType(name, values)
        min = SearchFilterHelper.getMin(name, values)
        max = SearchFilterHelper.getMax(name, values)
    }
}
