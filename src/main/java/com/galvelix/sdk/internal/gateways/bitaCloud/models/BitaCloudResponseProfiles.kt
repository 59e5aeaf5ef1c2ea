/*
 * Holds the profiles read from the "DieProfile" list of the JSON reply.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the "DieProfile" key is absent, profiles decodes to an empty list.
 */
@Serializable
internal data class BitaCloudResponseProfiles(@SerialName("DieProfile") val profiles: List<BitaCloudProfile> = emptyList())
