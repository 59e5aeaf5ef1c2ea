package com.galvelix.library.eshop.commerce.models

import com.galvelix.library.eshop.helpers.PatternHelper
import com.galvelix.library.eshop.helpers.SearchFilterValueHelper
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Property order puts name before sizingSystem and count when serializing; deserialized values get
 * their derived fields only when the name setter runs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["name", "displayName", "sizingSystem", "count", "selected", "_links"])
class SearchFilterValue {
    /**
     * @return      The Boolean true indicating that the filter is currently applied to the result list, otherwise false.
     */
    @JsonProperty("selected")
    var selected: Boolean? = null

    /**
     * @return the links
     */
    @JsonProperty("_links")
    var _links: SearchFilterValueLinks? = null

    /**
     * @return      The number of items that would be returned by applying this filter to the result list.
     */
    @JsonProperty("count")
    var count: Int? = null

    /**
     * @return      The display name of this filter-value, relevant in shop-frontend.
     */
    @JsonProperty("displayName")
    var displayName: String? = null

    /**
     * @return      The (technical) name of this filter-value. @see [SearchFilter.name]
     */
    @JsonProperty("name")
    var name: String? = null
        set(value) {
            // Gradient and pattern are derived from the name alone, so they are recomputed on
            // every assignment, including null.
            field = value
            notifyDataChanged()
        }

    /**
     * @return      The name of the 'Sizing System' this specific value (<= member variable name) relates to (e.g. US, DE, FR, ...).
     */
    @JsonProperty("sizingSystem")
    var sizingSystem: String? = null

    /**
     * @return      The list of names of all possible colors this specific color (<= member variable name) relates to (e.g. "grey", "blue", ...).
     */
    var gradient: List<String> = emptyList()

    /**
     * @return      The id of the given pattern.
     */
    var pattern: String? = null

    /**
     * Notifies a data change: recomputes gradient and pattern from the current name.
     */
    private fun notifyDataChanged() {
        // Gradient and pattern carry no JSON property, so they are filled only here and never read
        // from the response; a value built without a name keeps an empty gradient and a null
        // pattern.
        gradient = SearchFilterValueHelper.getGradient(name)
        pattern = PatternHelper.getPatternId(name)
    }
}
