/*
 * Jackson model for a return label response: status code, message, error text and optional label
 * data.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An absent statusCode is read as -1.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleOrderReturnLabel(
    @JsonProperty("statusCode") val statusCode: Int = -1,
    @JsonProperty("message") val message: String?,
    @JsonProperty("error") val error: String?,
    @JsonProperty("data") val data: ScayleOrderReturnLabelData?
)
