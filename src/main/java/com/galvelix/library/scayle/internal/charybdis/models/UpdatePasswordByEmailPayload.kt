/*
 * Payload pairing an email with a reset URL. The resetUrl property maps to the snake_case JSON key
 * reset_url.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UpdatePasswordByEmailPayload (
    @JsonProperty("email")
    val email: String,
    @JsonProperty("reset_url")
    val resetUrl: String
)
