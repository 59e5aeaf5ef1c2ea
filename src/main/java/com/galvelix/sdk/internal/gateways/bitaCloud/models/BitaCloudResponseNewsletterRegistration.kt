/*
 * Holds a decoded newsletter-registration reply: its status text and numeric status code.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is absent.
 */
@Serializable
internal data class BitaCloudResponseNewsletterRegistration(@SerialName("statustext") val text: String, @SerialName("statusCode") val code: Int)
