/*
 * Holds one product as read from JSON with Jackson, with its price, image, variant, tag, sibling
 * and attribute models nested in one immutable data class. Each property takes its value from the
 * key named in its JsonProperty annotation, so loyaltyPrices is filled from the singular key
 * loyaltyPrice. As a data class, it compares by value and offers copy for changing single fields.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys not listed here are skipped instead of failing the decode, so extra server fields do
 * not break parsing. Only referenceKey has no default; where constructor defaults are honoured, a
 * missing id becomes -1, missing lists stay empty and optional objects stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCProduct(
    @JsonProperty("id")
    val id: Int = -1,
    @JsonProperty("isActive")
    val isActive: Boolean = false,
    @JsonProperty("isSoldOut")
    val isSoldOut: Boolean = false,
    @JsonProperty("isNew")
    val isNew: Boolean = false,
    @JsonProperty("referenceKey")
    val referenceKey: String,
    @JsonProperty("customData")
    val customData: SCCustomData? = null,
    @JsonProperty("attributes")
    val attributes: SCAttributes? = null,
    @JsonProperty("advancedAttributes")
    val advancedAttributes: ScayleAdvancedAttributes? = null,
    @JsonProperty("lowestPriorPrice")
    val lowestPriorPrice: ScayleLowestPriorPrice? = null,
    @JsonProperty("images")
    val images: List<SCImage> = emptyList(),
    @JsonProperty("variants")
    val variants: List<SCVariant> = emptyList(),
    @JsonProperty("priceRange")
    val priceRange: SCPriceRange? = null,
    @JsonProperty("loyaltyPrice")
    val loyaltyPrices: List<ScayleLoyaltyPrice> = emptyList(),
    @JsonProperty("categories")
    val categories: List<Int> = emptyList(),
    @JsonProperty("tags")
    val tags: List<SCTag> = emptyList(),
    @JsonProperty("siblings")
    val siblings: List<SCSibling> = emptyList(),
    @JsonProperty("reductionRange")
    val reductionRange: SCPriceRange? = null,
    @JsonProperty("url")
    val url: String = "",
    @JsonProperty("stock")
    val stock: Int? = null,
    @JsonProperty("highestStock")
    val highestStock: Int? = null,
    @JsonProperty("displayName")
    val displayName: String? = null,
    @JsonProperty("sizes")
    val sizes: List<SCParameter> = emptyList(),
    @JsonProperty("formattedPrice")
    val formattedPrice: String? = null,
    @JsonProperty("hasStartingPrice")
    val hasStartingPrice: Boolean = false,
    @JsonProperty("hasStrikeout")
    val hasStrikeout: Boolean = false,
    @JsonProperty("pricePerLiter")
    val pricePerLiter: String? = null,
    @JsonProperty("wasPrice")
    val wasPrice: String? = null,
    @JsonProperty("highestRetailPrice")
    val highestRetailPrice: String? = null,
)
