/*
 * Holds store and company ids as strings, unlike the Int store id in the order identifiers,
 * serialized under VKSTNr and FirmenNr.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BitaCloudRequestProfiles(
    @SerialName("VKSTNr") val storeId: String,
    @SerialName("FirmenNr") val companyId: String,
)
