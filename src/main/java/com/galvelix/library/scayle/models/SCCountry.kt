/*
 * Describes a country read from JSON by its url and locale, with active and visible flags.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped. Missing strings become empty, and missing flags become false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCCountry(
    @JsonProperty("url") val url: String = "",
    @JsonProperty("locale") val locale: String = "",
    @JsonProperty("isActive") val isActive: Boolean = false,
    @JsonProperty("isVisible") val isVisible: Boolean = false
)
