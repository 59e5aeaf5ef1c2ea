/*
 * Maps a JSON reply, read through Gson, with status fields and a list of login addresses.
 */
package com.galvelix.library.bita.model.response

import com.google.gson.annotations.SerializedName

/**
 * Addresses come from CustomerAdressList or CustomerAdressListInternational; if both keys appear,
 * Gson keeps whichever it reads last.
 */
data class ResponseLogInForAddresses(
        @SerializedName("StatusText")
        val statusText: String,
        @SerializedName("StatusCode")
        val statusCode: String,
        @SerializedName(value = "CustomerAdressList", alternate = ["CustomerAdressListInternational"])
        val addresses: List<JsonLogInAddress>
)
