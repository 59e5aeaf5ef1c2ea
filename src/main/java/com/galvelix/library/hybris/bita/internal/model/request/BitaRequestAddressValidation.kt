package com.galvelix.library.hybris.bita.internal.model.request

import com.galvelix.library.hybris.bita.model.request.RequestAddressValidation
import json.JsonKey

/**
 * Every field is nullable with a null default, so any subset can be sent.
 */
data class BitaRequestAddressValidation(

    @JsonKey("Street")
    val street: String? = null,

    @JsonKey("HausNr")
    val houseNr: String? = null,

    @JsonKey("Additional")
    val additional: String? = null,

    @JsonKey("City")
    val city: String? = null,

    @JsonKey("PLZ")
    val plz: String? = null,

    @JsonKey("Mandant")
    val client: String? = null,

    @JsonKey("Country")
    val country: String? = null
) {
    /**
     * additional is always null here, whatever the source request holds; client is lowercased, so
     * "DSD" becomes "dsd".
     */
    constructor(
        requestAddressValidation: RequestAddressValidation,
        client: String
    ) : this(
        street = requestAddressValidation.street,
        houseNr = requestAddressValidation.houseNr,
        additional = null,
        city = requestAddressValidation.city,
        plz = requestAddressValidation.plz,
        client = client.lowercase(),
        country = requestAddressValidation.country
    )
}
