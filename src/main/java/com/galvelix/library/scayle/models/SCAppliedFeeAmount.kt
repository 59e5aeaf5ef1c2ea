/*
 * Holds the withTax amount of a fee as an Int, with zero as its constructor default.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCAppliedFeeAmount(
    @param:JsonProperty("withTax")
    val withTax: Int = 0
)
