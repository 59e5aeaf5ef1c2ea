/*
 * Maps an availability payload whose keys StatusCode, StatusText and InfoStock become three
 * optional text fields.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any of these keys still decodes.
 */
@Serializable
data class BitaCloudAvailability(
    @SerialName("StatusCode")
    val code: String? = null,
    @SerialName("StatusText")
    val text: String? = null,
    @SerialName("InfoStock")
    val info: String? = null
)
