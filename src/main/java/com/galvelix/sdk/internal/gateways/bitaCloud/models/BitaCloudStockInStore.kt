/*
 * Pairs a store ID with its stock count, both decoded from JSON as strings.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding fails when "Store" or "Stock" is missing.
 */
@Serializable
internal data class BitaCloudStockInStore(
    @SerialName("Store")
    val storeId: String,
    @SerialName("Stock")
    val stock: String,
)
