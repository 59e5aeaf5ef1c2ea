/*
 * Carries the same fields as the external identifier, but the store id is serialized under
 * versteNr instead of storeNumber.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BitaCloudRequestOrderStoreIdentifierInternal(
    @SerialName("companyIdentifier") val acronym: String,
    @SerialName("versteNr") val storeId: Int
)
