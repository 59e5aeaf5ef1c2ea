/*
 * Response of appInit, read from the AuthCode and Urid JSON keys; any other keys are ignored.
 */
package com.galvelix.library.scayle.internal.appServiceInt.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AppInitResponseINT(
    @JsonProperty("AuthCode")
    val authCode: String,
    @JsonProperty("Urid")
    val urid: String,
)
