/*
 * Holds the suggestions of a search's current query, defaulting to an empty list, and ignores
 * unknown JSON fields.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCSearchCurrentQuery(
  @JsonProperty("suggestions") val suggestions: List<SCSearchSuggestion> = emptyList()
)
