/*
 * Wraps a search-suggestion response whose payload sits under the data key, null unless supplied.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleSearchSuggestions(
    @JsonProperty("data")
    val data: ScayleSearchSuggestionData? = null
)
