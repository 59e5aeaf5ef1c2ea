/*
 * Wraps one reduction applied to a price; its amount defaults to null.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCPriceReduction(
    @JsonProperty(value = "amount")
    val amount: SCPriceReductionAmount? = null
)
