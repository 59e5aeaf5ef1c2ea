/*
 * Maps a store record parsed by Gson into an OccStore. Each null becomes an empty string or 0.0,
 * and the address supplement is tidied before it is passed on.
 */
package com.galvelix.library.bita.model.response

import com.galvelix.library.bita.model.OccStore

import com.google.gson.annotations.SerializedName

/**
 * Json response for Store.
 *
 */
data class JsonStore(
    @SerializedName("VKSTNr") val idStore: String? = "",
    @SerializedName("Longitude") val longitude: Double? = 0.0,
    @SerializedName("Latitude") val latitude: Double? = 0.0,
    @SerializedName("ORT") val city: String? = "",
    @SerializedName("Strasse") val street: String? = "",
    @SerializedName("Adress_Zusatz") val additionToAddress: String? = "",
    @SerializedName("PLZ") val zipCode: String? = "",
    @SerializedName("Vorwahl") val areaCode: String? = "",
    @SerializedName("Tel_Anschluss") val phone: String? = ""
) {

    private fun getFormatAdditionToAddress(): String {
        // A literal "null" string counts as missing. Otherwise one leading comma and one trailing
        // comma are removed before trimming, so ", Hof 2," becomes "Hof 2".
        return if (additionToAddress == null || additionToAddress == "null") {
            ""
        } else {
            additionToAddress.removePrefix(",").removeSuffix(",").trim()
        }
    }

    /**
     * The caller must supply the store name because the JSON does not carry it. Longitude is
     * passed before latitude.
     */
    internal fun toItem(name: String): OccStore {
        return OccStore(
            name,
            idStore ?: "",
            longitude ?: 0.0,
            latitude ?: 0.0,
            city ?: "",
            street ?: "",
            getFormatAdditionToAddress(),
            zipCode ?: "",
            areaCode ?: "",
            phone ?: ""
        )
    }

}
