/*
 * Holds one price read from JSON: a currency code, Int amounts with and without tax, the applied
 * reductions, tax detail, a was-price and display fields. Reductions and tax nest SCPriceReduction
 * and SCPriceTax.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, not rejected. The property currency maps to key currencyCode, and
 * reductions maps to appliedReductions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCPrice(
    @JsonProperty(value = "currencyCode")
    val currency: String? = null,
    @JsonProperty(value = "withTax")
    val withTax: Int = 0,
    @JsonProperty(value = "withoutTax")
    val withoutTax: Int = 0,
    @JsonProperty(value = "appliedReductions")
    val reductions: List<SCPriceReduction> = emptyList(),
    @JsonProperty(value = "tax")
    val tax: SCPriceTax? = null,
    @JsonProperty(value = "wasPrice")
    val wasPrice: String? = null,
    @JsonProperty(value = "hasStrikeout")
    val hasStrikeout: Boolean = false,
    @JsonProperty(value = "formatted")
    val formatted: String = ""
)
