/*
 * Immutable store record holding a name, id, map coordinates, address parts and phone details;
 * every field defaults to empty text or zero.
 */
package com.galvelix.library.bita.model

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
    val phone: String = ""
)
