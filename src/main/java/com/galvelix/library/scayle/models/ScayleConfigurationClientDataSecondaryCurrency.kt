/*
 * Describes a secondary currency pairing from source to target, with an optional time window kept
 * as raw strings.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and isActive defaults to true when omitted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleConfigurationClientDataSecondaryCurrency(
    @JsonProperty("sourceCurrency") val sourceCurrency: String?,
    @JsonProperty("targetCurrency") val targetCurrency: String?,
    @JsonProperty("timeFrom") val timeFrom: String?,
    @JsonProperty("timeUntil") val timeUntil: String?,
    @JsonProperty("isActive") val isActive: Boolean = true
)
