/*
 * Pairs a variant_id integer with its price, an SCPrice, when read from JSON.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleLoyaltyPrice(
		@JsonProperty("variant_id")
		val variantId: Int,
		@JsonProperty("price")
		val price: SCPrice
)
