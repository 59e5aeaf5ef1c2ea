package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * SCCart is the model for a cart filled by the user.
 *
 * key: unique identifier used by *ScayleClient* sdk
 * items: SCCartItem list containing the products added to the cart by user
 * packages: SCPackage list of the cart
 * cost: takes the total value of chosen products.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCCart(
    @JsonProperty("key") val key: String,
    @JsonProperty("items") val items: List<SCCartItem> = emptyList(),
    @JsonProperty("packages") val packages: List<SCPackage> = emptyList(),
    @JsonProperty("cost") val cost: SCCost = SCCost()
)
