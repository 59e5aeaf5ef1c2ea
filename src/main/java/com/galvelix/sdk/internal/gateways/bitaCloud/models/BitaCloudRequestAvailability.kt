/*
 * Request body for an item availability query, encoded with kotlinx.serialization under the
 * service's key names.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BitaCloudRequestAvailability(
    @SerialName("AuthCode") val authCode: String = "YOUR_AUTH_CODE",
    @SerialName("VKST") val storeId: String,
    @SerialName("Firma") val companyId: String,
    @SerialName("eshopEshopSku") val sku: String,
    val quantity: Int,
    @SerialName("OrderType") val type: Int
)
