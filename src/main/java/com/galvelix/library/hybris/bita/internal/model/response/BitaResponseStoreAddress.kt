package com.galvelix.library.hybris.bita.internal.model.response

import com.google.gson.annotations.SerializedName

/**
 * Class containing the branch address data returned by the server.
 *
 * @property city Branch location city.
 * @property latitude Branch location latitude.
 * @property longitude Branch location longitude.
 * @property statusID ID of the branch status.
 * @property statusText Branch status text.
 * @property street Street adress of the branch.
 * @property streetExtra Extra street adress of the branch.
 * @property telNr Telephone number of the branch.
 * @property vorwahlOrt Telephone area code of the branch location.
 * @property zip Zip code of the branch.
 */
internal data class BitaResponseStoreAddress(
        @SerializedName("City") val city: String? = null,
        @SerializedName("Latitude") val latitude: Double? = null,
        @SerializedName("Longitude") val longitude: Double? = null,
        @SerializedName("StatusID") val statusID: String? = null,
        @SerializedName("StatusText") val statusText: String? = null,
        @SerializedName("Street") val street: String? = null,
        @SerializedName("StreetExtra") val streetExtra: String? = null,
        @SerializedName("TelNr") val telNr: String? = null,
        @SerializedName("VorwahlOrt") val vorwahlOrt: String? = null,
        @SerializedName("Zip") val zip: String? = null)
