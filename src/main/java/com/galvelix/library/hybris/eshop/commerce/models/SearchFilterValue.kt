/*
 * Models one selectable value of a search filter as read from JSON. Assigning its name also
 * derives a gradient list through SearchFilterValueHelper and a pattern id through PatternHelper.
 * SearchFilter passes lists of these values to SearchFilterValueHelper for filtering and
 * formatting.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.galvelix.library.hybris.eshop.internal.helpers.PatternHelper
import com.galvelix.library.hybris.eshop.internal.helpers.SearchFilterValueHelper
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["name", "displayName", "sizingSystem", "count", "selected", "_links"])
class SearchFilterValue {

    @JsonProperty("name")
    var name: String? = null
        set(value) {
            field = value
            // This call runs on every assignment, null included, so gradient and pattern are
            // recomputed for the new name.
            notifyDataChanged()
        }

    @JsonProperty("displayName")
    var displayName: String? = null

    @JsonProperty("sizingSystem")
    var sizingSystem: String? = null

    @JsonProperty("count")
    var count: Int? = null

    @JsonProperty("selected")
    var selected: Boolean? = null

    @JsonProperty("_links")
    var _links: SearchFilterValueLinks? = null

    /**
     * Derived only, and no initializer calls the helpers, so pattern stays null and gradient stays
     * empty until name is first assigned.
     */
    var pattern: String? = null

    var gradient: List<String> = emptyList()

    // Recomputes gradient and pattern from the value's name.
    private fun notifyDataChanged() {
        gradient = SearchFilterValueHelper.getGradient(name)
        pattern = PatternHelper.getPatternId(name)
    }
}
