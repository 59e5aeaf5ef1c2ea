/*
 * Pairs a password with a new password under the JSON keys password and newPassword, and unknown
 * keys are ignored on read.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleChangePassword(

    @JsonProperty("password")
    val password: String,

    @JsonProperty("newPassword")
    val newPassword: String
)
