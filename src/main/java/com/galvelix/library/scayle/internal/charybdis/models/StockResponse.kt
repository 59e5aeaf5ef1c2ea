/*
 * Top-level stock reply whose data envelope may be absent. Callers must null-check data before
 * reaching its variants.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StockResponse(
    @JsonProperty("data")
    val data: StockData? = null
)
