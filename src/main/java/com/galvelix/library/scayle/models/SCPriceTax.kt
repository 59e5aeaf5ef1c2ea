/*
 * Wraps a price's VAT detail; vat defaults to an SCPriceTaxVat with zero amount and rate.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCPriceTax(
    @JsonProperty(value = "vat")
    val vat: SCPriceTaxVat = SCPriceTaxVat()
)
