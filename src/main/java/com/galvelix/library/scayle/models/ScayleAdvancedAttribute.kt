/*
 * Holds one advanced attribute read from JSON by Jackson, with a default standing in for any
 * missing field.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, and a single values object is read as a one-item list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleAdvancedAttribute(
        @JsonProperty("id") val id: Int = -1,
        @JsonProperty("key") val key: String? = null,
        @JsonProperty("label") val label: String = "",
        @JsonProperty("values") @JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY]) val values: List<ScayleAdvancedAttributeValueItem> = emptyList())
