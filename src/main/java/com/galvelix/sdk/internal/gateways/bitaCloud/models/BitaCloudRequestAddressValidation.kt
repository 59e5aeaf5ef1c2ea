/*
 * Holds the address fields sent for validation, serialized under the service's own JSON key names.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only country and mandant are non-null; street, house number, zip code and city may be null.
 */
@Serializable
data class BitaCloudRequestAddressValidation(
    @SerialName("Street") val street: String?,
    @SerialName("HausNr") val houseNumber: String?,
    @SerialName("PLZ") val zipCode: String?,
    @SerialName("City") val city: String?,
    @SerialName("Country") val country: String,
    @SerialName("Mandant") val mandant: String
)
