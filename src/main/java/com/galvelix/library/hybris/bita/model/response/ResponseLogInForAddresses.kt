/*
 * Login reply decoded by Gson, carrying string status fields and a list of addresses.
 */
package com.galvelix.library.hybris.bita.model.response

import com.google.gson.annotations.SerializedName

data class ResponseLogInForAddresses(
        @field:SerializedName("StatusText") val statusText: String,
        @field:SerializedName("StatusCode") val statusCode: String,
        @field:SerializedName(value = "CustomerAdressList", alternate = ["CustomerAdressListInternational"]) val addresses: List<JsonLogInAddress>
)
