/*
 * Carries country-level custom data that holds only an SEO-category flag.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Other JSON keys are ignored, and the flag is false when its key is absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCCountryLevelCustomData(
    @JsonProperty("isSeoCategory") val isSeoCategory: Boolean = false
)
