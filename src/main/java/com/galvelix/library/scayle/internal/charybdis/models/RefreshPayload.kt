/*
 * Pairs a grant type string with a refresh token under snake_case JSON keys, and unknown keys are
 * ignored on read.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RefreshPayload(
    @JsonProperty("grant_type")
    val grantType: String,

    @JsonProperty("refresh_token")
    val refreshToken: String
)
