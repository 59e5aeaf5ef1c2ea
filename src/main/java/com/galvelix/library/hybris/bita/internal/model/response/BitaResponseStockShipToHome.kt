/*
 * Gson model of a stock response with string status code, status text and stock info.
 */
package com.galvelix.library.hybris.bita.internal.model.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a key absent from the JSON keeps its empty string.
 */
internal data class BitaResponseStockShipToHome(

        @SerializedName("StatusCode") val statusCode: String = "",

        @SerializedName("StatusText") val statusText: String = "",

        @SerializedName("InfoStock") val infoStock: String? = ""
)
