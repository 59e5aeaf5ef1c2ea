/*
 * Holds server client data: one optional cmsSpace string.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleConfigurationClientDataServer(
    @JsonProperty("cmsSpace") val cmsSpace: String?
)
