package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * shopIds is a MutableList, so callers can add shops after building the request.
 * disableSafetyStock is sent as false unless it is set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StockRequest (
    @JsonProperty("shopIds")
    val shopIds: MutableList<Int>,
    @JsonProperty("productId")
    val productId: Int,
    @JsonProperty("disableSafetyStock")
    val disableSafetyStock: Boolean = false
)
