/*
 * Holds a store's address, coordinates and phone data for callers, built either field by field or
 * from the internal store-address response.
 */
package com.galvelix.library.hybris.bita.model.response

import com.galvelix.library.hybris.bita.internal.model.response.BitaResponseStoreAddress

data class OccStoreAddress(
    val city: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val street: String? = null,
    val streetExtra: String? = null,
    val phone: String? = null,
    val vorwahlOrt: String? = null,
    val zip: String? = null
) {

    /**
     * Copies each field under the same name except telNr, which becomes phone; nulls pass through
     * unchanged, so missing coordinates stay null.
     */
    constructor(bitaResponseStoreAddress: BitaResponseStoreAddress) : this(
        city = bitaResponseStoreAddress.city,
        latitude = bitaResponseStoreAddress.latitude,
        longitude = bitaResponseStoreAddress.longitude,
        street = bitaResponseStoreAddress.street,
        streetExtra = bitaResponseStoreAddress.streetExtra,
        phone = bitaResponseStoreAddress.telNr,
        vorwahlOrt = bitaResponseStoreAddress.vorwahlOrt,
        zip = bitaResponseStoreAddress.zip
    )
}
