/*
 * Holds the card request body that kotlinx.serialization encodes under the German-style JSON keys
 * given below.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded output uses the SerialName keys, not the property names. Unless the Json instance sets
 * encodeDefaults, an authCode left at its default is omitted from the output.
 */
@Serializable
internal data class BitaCloudRequestCardData(
    @SerialName("AuthCode")
    private val authCode: String = "YOUR_AUTH_CODE",
    @SerialName("VKSTNr")
    private val vkstNr: Int,
    @SerialName("MitarbeiterID")
    private val mitarbeiterID: String,
    @SerialName("LogedUserName")
    private val loggedUserName: String,
    @SerialName("Land")
    private val land: String,
    @SerialName("FirmenNr")
    private val firmenNr: Int,
    @SerialName("CardID")
    private val cardID: String
)
