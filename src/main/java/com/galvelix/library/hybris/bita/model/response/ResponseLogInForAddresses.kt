package com.galvelix.library.hybris.bita.model.response

import hg.b_2

/**
 * The same addresses property is filled from either the domestic key or the international
 * alternate key.
 */
data class ResponseLogInForAddresses(
        @field:b_2("StatusText") val statusText: String,
        @field:b_2("StatusCode") val statusCode: String,
        @field:b_2(value = "CustomerAdressList", alternate = ["CustomerAdressListInternational"]) val addresses: List<JsonLogInAddress>
)
