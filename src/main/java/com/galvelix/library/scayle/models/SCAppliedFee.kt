/*
 * Maps one applied fee from JSON: the nested amount object is read into SCAppliedFeeAmount, while
 * key and option stay nullable strings.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCAppliedFee(
    @param:JsonProperty("amount")
    val amount: SCAppliedFeeAmount? = null,
    @param:JsonProperty("key")
    val key: String? = null,
    @param:JsonProperty("option")
    val option: String? = null
)
