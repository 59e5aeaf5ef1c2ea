package com.galvelix.library.hybris.bita.internal.model.response

import hg.b_2

/**
 * Each field defaults to null, so a response missing any key still builds; houseNr and pLZ read
 * the keys "HausNr" and "PLZ".
 */
internal data class BitaResponseAddressValidation(
    @field:b_2("StatusCode")
    val statusCode: Int? = null,
    @field:b_2("StatusText")
    val statusText: String? = null,
    @field:b_2("Street")
    val street: String? = null,
    @field:b_2("HausNr")
    val houseNr: String? = null,
    @field:b_2("City")
    val city: String? = null,
    @field:b_2("PLZ")
    val pLZ: String? = null,
    @field:b_2("Additional")
    val additional: String? = null
)
