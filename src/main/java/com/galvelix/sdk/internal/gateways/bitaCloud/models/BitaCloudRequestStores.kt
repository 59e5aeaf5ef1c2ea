/*
 * Serializable data holder carrying a company id and a flag for extended store data.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * extended is true when the constructor omits it, but whether that default is written depends on
 * the Json instance's encodeDefaults setting.
 */
@Serializable
internal data class BitaCloudRequestStores(
    @SerialName("FirmenNr")
    val companyId: String,
    @SerialName("ExtendedStoreData")
    val extended: Boolean = true
)
