/*
 * Holds one order read from JSON through Jackson annotations. It bundles the order's cost, its
 * billing and shipping addresses, line items, packages, payments and shipping details, plus three
 * flags about returns.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored. The key basketKey is read into cardId and payment into payments,
 * and confirmedAt is kept as an unparsed string. Only currency is nullable, the lists default to
 * empty and the flags default to false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleOrder(
    @JsonProperty("id") val id: Int,
    @JsonProperty("basketKey") val cardId: String,
    @JsonProperty("confirmedAt") val confirmedAt: String,
    @JsonProperty("cost") val cost: SCCost,
    @JsonProperty("currencyCode") val currency: String? = null,
    @JsonProperty("address") val address: ScayleOrderAddresses,
    @JsonProperty("items") val items: List<ScayleOrderItem> = emptyList(),
    @JsonProperty("packages") val packages: List<ScayleOrderPackage> = emptyList(),
    @JsonProperty("payment") val payments: List<ScayleOrderPayment> = emptyList(),
    @JsonProperty("shipping") val shipping: ScayleOrderShipping,
    @JsonProperty("hasReturnableSupplierItem") val hasReturnableSupplierItem: Boolean = false,
    @JsonProperty("isInReturnLabelTimeframe") val isInReturnLabelTimeframe: Boolean = false,
    @JsonProperty("canGenerateReturnLabel") val canGenerateReturnLabel: Boolean = false
)
