package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The address as the validation service would write it; keys as in the validation request.
 */
@Serializable
data class BitaCloudAddressValidation(
    @SerialName("Street") val street: String? = null,
    @SerialName("HausNr") val houseNumber: String? = null,
    @SerialName("PLZ") val zipCode: String? = null,
    @SerialName("City") val city: String? = null
)
