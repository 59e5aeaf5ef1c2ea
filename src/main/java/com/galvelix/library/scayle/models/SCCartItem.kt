package com.galvelix.library.scayle.models

import com.galvelix.library.scayle.internal.deserializer.DisplayDataDeserializer
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * SCCartItem is the model for a filled cart item.
 *
 * key: unique identifier used by ScayleClient sdk
 * displayData: SCParameter list filled by ScayleClient sdk with product parameters
 * availableQuantity: available quantity of product
 * prices: breaks down the total and unit value for SCCart products
 * variant: the chosen variant of the product
 * product: the product of this cart item
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCCartItem(
    @JsonProperty("key") val key: String = "",
    @JsonProperty("packageId") val packageId: Int = 0,
    @JsonProperty("quantity") val quantity: Int = 0,
    @JsonProperty("status") val status: String = "",
    @JsonDeserialize(using = DisplayDataDeserializer::class)
    @JsonProperty("displayData") val displayData: List<SCParameter> = emptyList(),
    @JsonProperty("availableQuantity") val availableQuantity: Int = 0,
    @JsonProperty("customData") val customData: SCCustomData? = null,
    @JsonProperty("price") val prices: SCCartItemPrices? = null,
    @JsonProperty("variant") val variant: SCVariant? = null,
    @JsonProperty("product") val product: SCProduct? = null,
)
