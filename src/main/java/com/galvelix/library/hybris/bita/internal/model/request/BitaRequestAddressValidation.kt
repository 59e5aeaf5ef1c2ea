/*
 * Request body for Bita address validation, with Gson names mapping each field to the gateway's
 * JSON keys.
 */
package com.galvelix.library.hybris.bita.internal.model.request

import com.galvelix.library.hybris.bita.model.request.RequestAddressValidation
import com.google.gson.annotations.SerializedName

data class BitaRequestAddressValidation(

    @SerializedName("Street")
    val street: String? = null,

    @SerializedName("HausNr")
    val houseNr: String? = null,

    @SerializedName("Additional")
    val additional: String? = null,

    @SerializedName("City")
    val city: String? = null,

    @SerializedName("PLZ")
    val plz: String? = null,

    @SerializedName("Mandant")
    val client: String? = null,

    @SerializedName("Country")
    val country: String? = null
) {
    /**
     * Builds the body from the public request: additional is always null and client is lowercased,
     * so "DOS" is sent as "dos"; street, house number, city, plz and country are taken over
     * unchanged.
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
