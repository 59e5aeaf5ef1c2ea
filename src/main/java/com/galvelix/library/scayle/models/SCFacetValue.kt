/*
 * Binds one facet option from JSON; only code is required, and absent fields default to count 0,
 * id -1, no name and unselected.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCFacetValue(
    @JsonProperty("code") val code: String,
    @JsonProperty("count") val count: Int = 0,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("id") val id: Int = -1,
    @JsonProperty("selected") val selected: Boolean = false
)
