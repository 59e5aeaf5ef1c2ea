/*
 * Maps JSON with an integer withTax and a decimal relativeDifferenceToPrice into nullable fields.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped; missing keys stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleLowestPriorPrice(
        @JsonProperty("withTax")
        val withTax: Int? = null,
        
        @JsonProperty("relativeDifferenceToPrice")
        val relativeDifferenceToPrice: Double? = null
)
