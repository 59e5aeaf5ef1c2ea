/*
 * Describes a filter facet deserialized by Jackson, with its options as SCFacetValue entries and
 * nested facets in sub. Unknown JSON keys are ignored, and a single values object is accepted as a
 * one-element list. The raw visualization string is turned into an enum constant when the object
 * is built.
 */
package com.galvelix.library.scayle.models

import com.galvelix.library.scayle.enums.SCFacetVisualizationType
import com.galvelix.library.scayle.internal.utils.Logging
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCFacet(
    @JsonProperty("code") val code: String = "",
    @JsonProperty("innerSearch") val innerSearch: Boolean = false,
    @JsonProperty("multiSelect") val multiSelect: Boolean = false,
    @JsonProperty("name") val name: String = "",
    @JsonProperty("visible") val visible: Boolean = false,
    @JsonProperty("facetVisualizationType") private val _visualizationType: String? = null,
    @JsonProperty("minValue") val minValue: Int = 0,
    @JsonProperty("maxValue") val maxValue: Int = 0,
    @JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    @JsonProperty("values") val values: List<SCFacetValue> = emptyList(),
    @JsonProperty("sub") val sub: List<SCFacet> = emptyList()
) {
    /**
     * Computed once at construction: the first enum constant whose value equals the raw string is
     * used.
     */
    val facetVisualizationType: Any = SCFacetVisualizationType.values().firstOrNull {
        it.value == _visualizationType
    } ?: let {
        // With no match, including a missing field, a warning is logged and UNKNOWN is used; for
        // example, "foo" or null both yield UNKNOWN.
        Logging.w("SCFacet", "Unknown facet visualisation type: $_visualizationType")
        SCFacetVisualizationType.UNKNOWN
    }
}
