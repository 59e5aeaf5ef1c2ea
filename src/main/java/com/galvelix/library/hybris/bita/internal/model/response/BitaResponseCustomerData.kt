package com.galvelix.library.hybris.bita.internal.model.response

import hg.JsonKey

/**
 * Every field defaults to null, so a response missing any key still parses. Keys must match the
 * service's spelling exactly, including "FisrtName" and "Appartment"; correcting them would leave
 * those fields null.
 */
data class BitaResponseCustomerData(

        @JsonKey("Street") val street: String? = null,

        @JsonKey("StreetNr") val streetNr: String? = null,

        @JsonKey("Appartment") val additional: String? = null,

        @JsonKey("Area") val area: String? = null,

        @JsonKey("City") val city: String? = null,

        @JsonKey("Zip") val zip: String? = null,

        @JsonKey("Gender") val gender: String? = null,

        @JsonKey("FisrtName") val firstName: String? = null,

        @JsonKey("LastName") val lastName: String? = null,

        @JsonKey("EMail") val email: String? = null,

        @JsonKey("Mphone") val mphone: String? = null,

        @JsonKey("StatusCode") val statusCode: Int? = null,

        @JsonKey("StatusText") val statusText: String? = null

)
