/*
 * Carries three string identifiers that kotlinx.serialization writes and reads under the given
 * serial key names.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding input that lacks any of these keys fails.
 */
@Serializable
internal data class BitaCloudRequestOpeningHours(
    @SerialName("Firma")
    val companyId: String,
    @SerialName("SpartenNr")
    val divisionId: String,
    @SerialName("VKST_Nr")
    val storeId: String,
)
