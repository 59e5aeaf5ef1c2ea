/*
 * Carries a store's postal address from JSON, with each part as an optional raw string that is
 * never parsed or checked here.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleStoreAddress(
    @JsonProperty("street")
    val street: String? = null,

    @JsonProperty("houseNumber")
    val houseNumber: String? = null,

    @JsonProperty("additional")
    val additional: String? = null,

    @JsonProperty("zipCode")
    val zipCode: String? = null,

    @JsonProperty("city")
    val city: String? = null
)
