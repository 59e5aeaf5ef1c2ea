/*
 * Pairs an order's billing address with its shipping address, and neither may be null.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, so only the billing and shipping keys are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleOrderAddresses(
    @JsonProperty("billing") val billing: ScayleOrderAddress,
    @JsonProperty("shipping") val shipping: ScayleOrderAddress
)
