/*
 * Holds a lowest prior price's tax flag and its relative difference to the price, ignoring unknown
 * JSON keys.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCLowestPriorPrice(
	@JsonProperty("withTax")
	val withTax: Boolean = false,
	@JsonProperty("relativeDifferenceToPrice")
	val relativeDifferenceToPrice: Double = 0.0
)
