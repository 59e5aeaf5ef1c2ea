/*
 * Holds a VAT amount as an Int and its rate as a Double, both defaulting to zero.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCPriceTaxVat(
    @JsonProperty(value = "amount")
    val amount: Int = 0,
    @JsonProperty(value = "rate")
    val rate: Double = 0.0
)
