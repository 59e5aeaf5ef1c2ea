package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Helper class to map SCAYLE store result.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleStores(@JsonProperty("shops") val stores: List<ScayleStore> = emptyList())
