/*
 * Represents a delivery address, filled from an address-validation response merged with parts of
 * the request that produced it.
 */
package com.galvelix.library.hybris.bita.model.response

import com.galvelix.library.hybris.bita.internal.model.request.BitaRequestAddressValidation
import com.galvelix.library.hybris.bita.internal.model.response.BitaResponseAddressValidation

data class OccTargetAddress(
    val street: String? = null,
    val houseNr: String? = null,
    val city: String? = null,
    val plz: String? = null,
    val client: String? = null,
    val country: String? = null,
    val additional: String? = null
) {

    /**
     * Street, house number, city and PLZ (into plz) come from the validation response, while
     * country and additional come from the request; client is not passed, so it keeps its null
     * default.
     */
    constructor(
        bitaResponseAddressValidation: BitaResponseAddressValidation,
        request: BitaRequestAddressValidation
    ) : this(
        street = bitaResponseAddressValidation.street,
        houseNr = bitaResponseAddressValidation.houseNr,
        city = bitaResponseAddressValidation.city,
        plz = bitaResponseAddressValidation.PLZ,
        country = request.country,
        additional = request.additional
    )
}
