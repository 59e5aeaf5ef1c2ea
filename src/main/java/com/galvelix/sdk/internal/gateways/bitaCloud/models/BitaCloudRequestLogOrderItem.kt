/*
 * One order line of a request log, serialized by kotlinx.serialization under the key names given
 * in each SerialName.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a SerialName, like sizeOrColor, use their own property names as JSON keys.
 */
@Serializable
internal data class BitaCloudRequestLogOrderItem(
    @SerialName("artikelNr") val articleCode: String,
    @SerialName("varinate") val variantId: String,
    val sizeOrColor: String,
    @SerialName("Quantity") val quantity: Int,
)
