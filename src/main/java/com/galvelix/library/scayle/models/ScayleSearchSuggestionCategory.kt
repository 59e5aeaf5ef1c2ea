/*
 * Jackson model for a category search suggestion, holding an optional numeric id and a filter
 * string.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleSearchSuggestionCategory(@JsonProperty("id") val id: Int? = null, @JsonProperty("filter") val filter: String? = null)
