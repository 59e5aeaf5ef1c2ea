/*
 * Reads one brand or category suggestion string from JSON, and ignores any other fields.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCSearchBrandOrCategorySuggestion(
    @JsonProperty("suggestion") val suggestion: String
)
