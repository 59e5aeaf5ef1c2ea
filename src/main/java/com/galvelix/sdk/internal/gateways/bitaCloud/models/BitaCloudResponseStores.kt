/*
 * Models a decoded store-list response holding two separate store lists.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BitaCloudResponseStores(
    @SerialName("Filialen") val stores: List<BitaCloudStore> = emptyList(),
    @SerialName("AlleFilialen") val allStores: List<BitaCloudStore> = emptyList(),
)
