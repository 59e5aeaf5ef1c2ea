/*
 * Encodes a company acronym and a numeric store id under the wire keys companyIdentifier and
 * storeNumber.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BitaCloudRequestOrderStoreIdentifierExternal(
    @SerialName("companyIdentifier") val acronym: String,
    @SerialName("storeNumber") val storeId: Int
)
