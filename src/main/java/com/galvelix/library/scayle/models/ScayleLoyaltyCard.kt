/*
 * Reads the number and type strings of a JSON object.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored; absent ones leave null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleLoyaltyCard(
		@JsonProperty("number")
		val number: String? = null,
		@JsonProperty("type")
		val type: String? = null
)
