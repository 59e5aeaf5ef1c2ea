package com.galvelix.library.hybris.bita.internal.model.response

import hg.JsonKey

/**
 * Status fields default to empty strings rather than null when absent.
 */
internal data class BitaResponseStockShipToHome(

        @JsonKey("StatusCode") val statusCode: String = "",

        @JsonKey("StatusText") val statusText: String = "",

        @JsonKey("InfoStock") val infoStock: String? = ""
)
