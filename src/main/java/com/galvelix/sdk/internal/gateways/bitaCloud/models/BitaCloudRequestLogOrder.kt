/*
 * Describes an order record with its items for serialization, writing and reading each property
 * under the key given in its SerialName rather than under the property name.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires companyId, storeId, totalPrice, orderType and items, while the other keys fall
 * back to their defaults, which encoding skips unless encodeDefaults is enabled.
 */
@Serializable
internal data class BitaCloudRequestLogOrder(
    @SerialName("FirmenNr")
    val companyId: Int,
    @SerialName("StoreNr")
    val storeId: String,
    @SerialName("Total")
    val totalPrice: String,
    @SerialName("OrderType")
    val orderType: String,
    @SerialName("Modus")
    val mode: String = "customer",
    @SerialName("Customer_Card")
    val customerCard: String = "",
    @SerialName("HardwareType")
    val hardwareType: String = "Android",
    @SerialName("BitaSoftwareRelease")
    val swVersion: String = "1.0.0",
    @SerialName("OperatingSoftwareRelease")
    val osVersion: String = "33",
    @SerialName("OrderItems")
    val items: List<BitaCloudRequestLogOrderItem>,
)
