package com.galvelix.library.scayle.models

import com.galvelix.library.scayle.enums.SCSearchSuggestionType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This data class represents a single suggestion received from the search suggestions end-point api.
 *
 * @property score: Score of the suggestion
 * @property brandOrCategorySuggestion: Brand or category suggestion, if present
 * @property productSuggestion: Product suggestion, if present
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCSearchSuggestion(
	@JsonProperty("type")
	private val _type: String? = null,
	@JsonProperty("score")
	val score: Double = 0.0,
	@JsonProperty("brandOrCategorySuggestion")
	val brandOrCategorySuggestion: SCSearchBrandOrCategorySuggestion? = null,
	@JsonProperty("productSuggestion")
	val productSuggestion: SCSearchProductSuggestion? = null,
) {
	/**
	 * It's private internally but publicly accessible through 'type' property instead in the form of a SCSearchSuggestionType enum
	 */
	val type: SCSearchSuggestionType = SCSearchSuggestionType.values()
		.find { it.value == _type } ?: SCSearchSuggestionType.UNKNOWN
}
