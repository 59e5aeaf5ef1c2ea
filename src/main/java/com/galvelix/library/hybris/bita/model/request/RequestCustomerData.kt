/*
 * Groups five customer and session values for a request.
 */
package com.galvelix.library.hybris.bita.model.request

/**
 * No property has a default, so every value must be supplied.
 */
data class RequestCustomerData (
	val vkstNr: Int,
	val mitarbeiterID: String,
	val loggedUsername: String,
	val land: String,
	val cardID: String
)
