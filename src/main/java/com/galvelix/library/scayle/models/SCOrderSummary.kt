/*
 * Holds a short summary of one order, filled by Jackson from JSON.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped; a missing itemCount reads as 0, and every other missing field
 * reads as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCOrderSummary(
    @JsonProperty("id")
    val id: Int? = null,
    @JsonProperty("confirmedAt")
    val confirmedAt: String? = null,
    @JsonProperty("itemCount")
    val itemCount: Int = 0,
    @JsonProperty("shopId")
    val shopId: Int? = null,
    @JsonProperty("status")
    val status: String? = null
)
