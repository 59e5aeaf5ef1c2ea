package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DTO holding only the data
 * */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleConfigurationRaw(
    @JsonProperty("data") val data: ScayleConfiguration
)
