/*
 * Holds the opening days read from the "DieWoche" list of the JSON reply.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the "DieWoche" key is absent, days decodes to an empty list.
 */
@Serializable
internal data class BitaCloudResponseOpeningDays(@SerialName("DieWoche") val days: List<BitaCloudOpeningDay> = emptyList())
