/*
 * Wraps the JSON "data" object as ScayleConfigurationClientData and ignores any other fields.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleConfigurationClient(
    @JsonProperty("data")
    val data: ScayleConfigurationClientData
)
