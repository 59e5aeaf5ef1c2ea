/*
 * Models one search filter whose setters keep derived state current. Assigning values filters
 * them, recomputes type, min and max through SearchFilterHelper, then formats them for that type.
 * Assigning name recomputes the same three fields.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.galvelix.library.hybris.eshop.internal.helpers.SearchFilterHelper
import com.galvelix.library.hybris.eshop.internal.helpers.SearchFilterValueHelper
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["name", "displayName", "values"])
class SearchFilter {

    @JsonProperty("name")
    var name: String? = null
        set(value) {
            field = value
            // If name is set after values, type, min and max are recomputed from the already
            // formatted list, and the values are not formatted again for a new type.
            notifyDataChanged()
        }

    @JsonProperty("displayName")
    var displayName: String? = null

    // Values are filtered first, then formatted according to the type derived from them.
    @JsonProperty("values")
    var values: List<SearchFilterValue>? = null
        set(value) {
            field = SearchFilterValueHelper.filter(value)
            // This call must sit between filter and format, because format needs the type derived
            // from the filtered list, which is read back through the values getter.
            notifyDataChanged()
            field = SearchFilterValueHelper.format(type, field)
        }

    /**
     * Derived only: stays UNKNOWN, and min and max stay 0, until name or values is assigned.
     */
    var type: SearchFilterType = SearchFilterType.UNKNOWN

    var min: Int = 0

    var max: Int = 0

    // Recomputes the derived type and range from name and values.
    private fun notifyDataChanged() {
        type = SearchFilterHelper.getType(name, values)
        min = SearchFilterHelper.getMin(name, values)
        max = SearchFilterHelper.getMax(name, values)
    }
}
