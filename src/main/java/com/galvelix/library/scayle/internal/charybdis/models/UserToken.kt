/*
 * Token reply whose snake_case JSON keys map to camelCase properties. Every field is nullable with
 * a null default, so partial replies still deserialize.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserToken(
    @JsonProperty("expires_in")
    val expiresIn: Int? = null,

    @JsonProperty("access_token")
    val accessToken: String? = null,

    @JsonProperty("refresh_token")
    val refreshToken: String? = null
)
