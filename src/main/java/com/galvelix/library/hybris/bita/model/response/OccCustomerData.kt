/*
 * Holds a customer's name, gender, postal address and contact details, each nullable with a null
 * default, so an instance can be built from any subset.
 */
package com.galvelix.library.hybris.bita.model.response

data class OccCustomerData(
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val street: String? = null,
    val streetNr: String? = null,
    val additional: String? = null,
    val area: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val mail: String? = null,
    val phone: String? = null
)
