/*
 * Holds one opening-hours entry decoded from bitaCloud JSON: a numeric weekday ID plus start and
 * end times kept as unparsed strings.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class BitaCloudOpeningDay constructor(
    @SerialName("WochenTag_ID") val id: Double,
    @SerialName("Stunden_von") val from: String,
    @SerialName("Stunden_bis") val to: String
)
