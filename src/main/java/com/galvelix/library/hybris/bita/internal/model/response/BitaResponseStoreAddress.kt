package com.galvelix.library.hybris.bita.internal.model.response

import json.JsonName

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
        @JsonName("City") val city: String? = null,
        @JsonName("Latitude") val latitude: Double? = null,
        @JsonName("Longitude") val longitude: Double? = null,
        @JsonName("StatusID") val statusID: String? = null,
        @JsonName("StatusText") val statusText: String? = null,
        @JsonName("Street") val street: String? = null,
        @JsonName("StreetExtra") val streetExtra: String? = null,
        @JsonName("TelNr") val telNr: String? = null,
        @JsonName("VorwahlOrt") val vorwahlOrt: String? = null,
        @JsonName("Zip") val zip: String? = null)
