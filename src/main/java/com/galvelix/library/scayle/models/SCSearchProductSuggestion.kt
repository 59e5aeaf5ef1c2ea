/*
 * Reads one product suggestion string from JSON, and ignores any other fields.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCSearchProductSuggestion(
  @JsonProperty("suggestion") val suggestion: String
)
