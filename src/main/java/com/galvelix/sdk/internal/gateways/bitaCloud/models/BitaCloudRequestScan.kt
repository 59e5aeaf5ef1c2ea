/*
 * Serializable data holder pairing a company id with a barcode.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only companyId is renamed on the wire, to companyNumber; barcode keeps its property name.
 */
@Serializable
internal data class BitaCloudRequestScan(
    @SerialName("companyNumber")
    val companyId: Int,
    val barcode: String
)
