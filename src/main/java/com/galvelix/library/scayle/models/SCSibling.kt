package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 'SCSibling' represents the 'sibling' object inside a 'SCProduct'.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCSibling(
	@JsonProperty("id")
	val id: Int = -1,
	@JsonProperty("isActive")
	val isActive: Boolean = false,
	@JsonProperty("isSoldOut")
	val isSoldOut: Boolean = false,
	@JsonProperty("isNew")
	val isNew: Boolean = false,
	@JsonProperty("referenceKey")
	val referenceKey: String = "",
	@JsonProperty("attributes")
	val attributes: SCAttributes? = null,
	@JsonProperty("images")
	val images: List<SCImage> = emptyList(),
	@JsonProperty("variants")
	val variants: List<SCVariant> = emptyList(),
	@JsonProperty("priceRange")
	val priceRange: SCPriceRange? = null,
	@JsonProperty("reductionRange")
	val reductionRange: SCPriceRange? = null,
	@JsonProperty("loyaltyPrice")
	val loyaltyPrices: List<ScayleLoyaltyPrice> = emptyList(),
	@JsonProperty("url")
	val url: String = "",
)
