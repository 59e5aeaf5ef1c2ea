package com.galvelix.library.hybris.bita.internal.model.response

import hg.JsonKey

/**
 * Fields typed Any? accept whatever JSON type the service sends. StatusCode is Double, so an
 * integer code arrives as a floating value and must be compared numerically, not as text.
 */
internal data class BitaResponseOrderResult(

        @JsonKey("AuthCode") val authCode: Any? = null,

        @JsonKey("ArtikelNummer") val artikelNummer: Any? = null,

        @JsonKey("Firma") val firma: Any? = null,

        @JsonKey("GundF") val gundF: Any? = null,

        @JsonKey("VKSTNr") val vKSTNr: Any? = null,

        @JsonKey("StatusCode") val statusCode: Double? = null,

        @JsonKey("StatusText") val statusText: String? = null,

        @JsonKey("OrderNumber") val orderNumber: String? = null,

        @JsonKey("MessageausExternalService") val messageAusExternalService: String? = null
)
