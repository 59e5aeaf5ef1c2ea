package com.galvelix.library.scayle.models

import com.galvelix.library.scayle.internal.deserializer.CategorySlugDeserializer
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Custom properties attached to the 'shop level object'.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCShopLevelCustomData(
	/**
	 * category_slug as provided from the shop custom data, read through CategorySlugDeserializer.
	 */
	@JsonProperty("category_slug")
	@JsonDeserialize(using = CategorySlugDeserializer::class)
	val categorySlug: List<SCCountry> = emptyList(),
	@JsonProperty("isBaseCategory")
	val isBaseCategory: Boolean = false,
)
