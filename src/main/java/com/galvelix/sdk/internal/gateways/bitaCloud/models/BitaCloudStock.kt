/*
 * Models stock for one SKU, listing per-store entries.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BitaCloudStock(
    @SerialName("SKU") val sku: String,
    @SerialName("Stores") val stores: List<BitaCloudStockInStore> = emptyList(),
)
