/*
 * Holds a place's id, name, address and position.
 */
package com.galvelix.deichmannapp.store.domain.model

data class Place(
    val placeId: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: String
) {
    /**
     * Latitude first, then longitude.
     */
    val coordinates: Pair<Double, Double>
        get() = Pair(latitude, longitude)
}
