/*
 * Stock for one variant id, broken down per shop; shops defaults to empty, variant to null.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleStockVariant(
    @JsonProperty("variant")
    val variant: Int? = null,
    @JsonProperty("shops")
    val shops: List<ScayleStockVariantShop> = emptyList()
)
