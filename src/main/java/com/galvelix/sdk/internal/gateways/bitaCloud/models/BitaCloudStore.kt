package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing a Bita Cloud store.
 *
 * This class contains information about bitacloud stores, such as the store
 * ID and geolocation. Use this class to access details like address, phone
 * and geographical coordinates.
 */
@Serializable
internal data class BitaCloudStore(
    @SerialName("VKSTNr")
    val storeId: String,
    @SerialName("Longitude")
    val longitude: Double = 0.0,
    @SerialName("Latitude")
    val latitude: Double = 0.0,
    @SerialName("Strasse")
    val street: String = "",
    @SerialName("Adress_Zusatz")
    val additional: String? = null,
    @SerialName("ORT")
    val city: String = "",
    @SerialName("PLZ")
    val zipCode: String = "",
    @SerialName("Vorwahl")
    val phoneCode: String = "",
    @SerialName("Tel_Anschluss")
    val phoneNumber: String = "",
    @SerialName("DatAktivVon")
    val activeSince: String? = null,
    @SerialName("DatAktivBis")
    val activeUntil: String? = null,
) {
    /**
     * Joins the dialling code and the number with no separator, e.g. "030" and "123456" give
     * "030123456". When both fields are missing, the defaults make this an empty string, so check
     * for that rather than null.
     */
    val phone: String get() = "${phoneCode}${phoneNumber}"
}
