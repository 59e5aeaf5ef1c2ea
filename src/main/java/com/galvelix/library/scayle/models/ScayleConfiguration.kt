/*
 * Maps the JSON "configuration" field to data, and the "textkeys" field to textKeys through a
 * custom deserializer.
 */
package com.galvelix.library.scayle.models

import com.galvelix.library.scayle.internal.deserializer.ScayleConfigurationTextKeyDeserializer
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Unknown JSON fields are ignored, and textKeys falls back to an empty list when "textkeys" is
 * absent; data has no default value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleConfiguration(
    @JsonProperty("configuration")
    val data: ScayleConfigurationData,

    @JsonProperty("textkeys")
    @JsonDeserialize(using = ScayleConfigurationTextKeyDeserializer::class)
    val textKeys: List<ScayleConfigurationTextKey> = emptyList()
)
