package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Profile as returned by bitaCloud.
 *
 * @param id personal number of the account
 * @param lastName last name of the account holder
 */
@Serializable
data class BitaCloudProfile(
    @SerialName("PersonalNr") val id: String,
    @SerialName("LastName") val lastName: String
)
