/*
 * Holds one store's name, id, coordinates, address, phone and optional active period; every
 * property has a default, so a no-argument construction gives empty strings and zero coordinates.
 */
package com.galvelix.library.hybris.bita.model

import java.time.LocalDateTime

/**
 * activeSince and activeUntil stay null unless set.
 */
data class OccStore (
	val name: String = "",
	val id: String = "",
	val longitude: Double = 0.0,
	val latitude: Double = 0.0,
	val city: String = "",
	val street: String = "",
	val additionToAddress: String = "",
	val zipCode: String = "",
	val areaCode: String = "",
	val phone: String = "",
	val activeSince: LocalDateTime? = null,
	val activeUntil: LocalDateTime? = null
)
