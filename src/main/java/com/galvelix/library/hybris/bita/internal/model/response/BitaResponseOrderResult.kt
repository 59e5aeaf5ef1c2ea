/*
 * Holds the result of a Bita order call as Gson reads it: a status code and text, an order number
 * and a message.
 */
package com.galvelix.library.hybris.bita.internal.model.response

import com.google.gson.annotations.SerializedName

/**
 * Any? fields take whatever JSON type arrives; StatusCode is a Double, so a JSON 200 reads as
 * 200.0.
 */
internal data class BitaResponseOrderResult(

        @SerializedName("AuthCode") val authCode: Any? = null,

        @SerializedName("ArtikelNummer") val artikelNummer: Any? = null,

        @SerializedName("Firma") val firma: Any? = null,

        @SerializedName("GundF") val gundF: Any? = null,

        @SerializedName("VKSTNr") val vKSTNr: Any? = null,

        @SerializedName("StatusCode") val statusCode: Double? = null,

        @SerializedName("StatusText") val statusText: String? = null,

        @SerializedName("OrderNumber") val orderNumber: String? = null,

        @SerializedName("MessageausExternalService") val messageAusExternalService: String? = null
)
