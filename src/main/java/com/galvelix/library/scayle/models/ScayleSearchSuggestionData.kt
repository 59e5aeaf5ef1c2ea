/*
 * Groups search suggestions into category, brand-id and product lists, each empty by default.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored; brand entries may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleSearchSuggestionData(
    @JsonProperty("categories")
    val categories: List<ScayleSearchSuggestionCategory> = emptyList(),
    @JsonProperty("brands")
    val brands: List<Int?> = emptyList(),
    @JsonProperty("products")
    val products: List<ScayleSearchSuggestionProduct> = emptyList()
)
