package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Model for receiving an order number from bitaCloud.
 */
@Serializable
data class BitaCloudOrderNumber(@SerialName("OrderNumber") val value: String)
