package com.galvelix.library.hybris.bita.model.response

import com.galvelix.library.hybris.bita.model.OccStore

import com.google.gson.annotations.SerializedName

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * JSON bean for store responses from the API.
 *
 * @property idStore Store number
 * @property longitude Longitude
 * @property latitude Latitude
 * @property city City name
 * @property street Street name
 * @property additionToAddress Address additional information
 * @property zipCode ZIP
 * @property areaCode Phone area code
 * @property phone Store phone number
 * @property activeSince Date since active
 * @property activeUntil Date until currently active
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
    @SerializedName("Tel_Anschluss") val phone: String? = "",
    @SerializedName("DatAktivVon") val activeSince: String? = "",
    @SerializedName("DatAktivBis") val activeUntil: String? = ""
) {

    /**
     * The API may send the literal text "null" as well as a real null, and both become an empty
     * string. Otherwise one leading and one trailing comma are removed before trimming, so ",Hof
     * 2," becomes "Hof 2". Because the comma is removed before trimming, " ,x" keeps its comma.
     */
    private val formatAdditionToAddress: String
        get() {
            val helperAddition = this.additionToAddress
            return if (helperAddition == null || helperAddition == "null") {
                ""
            } else helperAddition.removePrefix(",")
                .removeSuffix(",")
                .trim()
        }

    /**
     * Maps this store to an [OccStore] carrying the given name.
     *
     * @param name Store name
     * @return a [OccStore] object
     */
    internal fun toItem(name: String) =
        OccStore(
            name = name,
            idStore = idStore.orEmpty(),
            longitude = longitude ?: 0.0,
            latitude = latitude ?: 0.0,
            city = city.orEmpty(),
            street = street.orEmpty(),
            additionToAddress = formatAdditionToAddress,
            zipCode = zipCode.orEmpty(),
            areaCode = areaCode.orEmpty(),
            phone = phone.orEmpty(),
            activeSince = activeSince?.takeIf { it.isNotEmpty() }?.let {
                // The pattern takes no zone or fractional seconds, so "2020-01-31T08:00:00" parses
                // and anything else throws DateTimeParseException out of toItem. An empty or null
                // value yields a null date instead.
                LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            },
            activeUntil = activeUntil?.takeIf { it.isNotEmpty() }?.let {
                // Same format rule as activeSince: empty or null gives null, and any other text
                // that does not match the pattern throws.
                LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            }
        )
}
