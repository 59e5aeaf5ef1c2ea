/*
 * Delivery window of a package, kept as raw maximum and minimum strings rather than parsed dates.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both bounds default to empty strings, and unknown JSON keys are ignored when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public data class ScayleOrderPackageDeliveryDate(
    @JsonProperty("maximum") val maximum: String = "",

    @JsonProperty("minimum") val minimum: String = ""
)
