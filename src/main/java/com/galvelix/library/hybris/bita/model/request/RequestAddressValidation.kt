/*
 * Carries address and name fields for an address validation request.
 */
package com.galvelix.library.hybris.bita.model.request

/**
 * Every property is nullable and defaults to null, so callers may set any subset.
 */
data class RequestAddressValidation(
	val street: String? = null,
	val houseNr: String? = null,
	val city: String? = null,
	val plz: String? = null,
	val country: String? = null,
	val firstName: String? = null,
	val lastName: String? = null
)
