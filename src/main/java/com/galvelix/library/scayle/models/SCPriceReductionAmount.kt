/*
 * Gives a reduction's size two ways: as a relative Double and as an absolute Int with tax. Both
 * default to zero.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCPriceReductionAmount(
    @JsonProperty(value = "relative")
    val relative: Double = 0.0,
    @JsonProperty(value = "absoluteWithTax")
    val absoluteWithTax: Int = 0
)
