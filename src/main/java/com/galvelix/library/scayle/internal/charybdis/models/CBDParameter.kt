/*
 * Order id and status read from the JSON keys order_id and status; any other keys are ignored.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class CBDParameter(
    @JsonProperty("order_id") val orderId: Int,
    @JsonProperty("status") val status: String,
)
