package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * OAuth token answer; expiresIn is in seconds.
 */
@Serializable
internal data class BitaCloudAuthorization(
    @SerialName("access_token") val accessToken: String,
    @SerialName("token_type") val type: String,
    @SerialName("expires_in") val expiresIn: Long
)
