/*
 * Holds a price as read from JSON: amounts with and without tax, the tax detail, and the applied
 * reductions and fees.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped and missing ones take defaults: amounts are 0, lists are empty and tax
 * is a default tax object. The currencyCode key fills currency, which stays null when the key is
 * absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCCost(
    @JsonProperty("currencyCode")  val currency: String? = null,
    @JsonProperty("withTax") val withTax: Int = 0,
    @JsonProperty("withTaxWithMembershipDiscountWithoutServiceCosts") val withTaxWithMembershipDiscountWithoutServiceCosts: Int = 0,
    @JsonProperty("withoutTax") val withoutTax: Int = 0,
    @JsonProperty("tax")  val tax: SCPriceTax = SCPriceTax(),
    @JsonProperty("appliedReductions")  val appliedReductions: List<SCPriceReduction> = emptyList(),
    @JsonProperty("appliedFees")  val appliedFees: List<SCAppliedFee> = emptyList()
)
