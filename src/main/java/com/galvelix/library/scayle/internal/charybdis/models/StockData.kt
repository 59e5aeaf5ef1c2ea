/*
 * Wraps the variant list of a stock reply. When the variants field is missing, it yields an empty
 * list rather than null, so callers can iterate without a null check.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.galvelix.library.scayle.models.ScayleStockVariant
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StockData(
    @JsonProperty("variants")
    val variants: List<ScayleStockVariant> = emptyList()
)
