package com.galvelix.deichmannapp.store.domain.model

import android.location.Location
import com.galvelix.occ.bridge.android.bita.model.Store

/**
 * First is the latitude and second the longitude, as read by the latitude and longitude
 * extensions.
 */
typealias Coordinates = Pair<Double, Double>

/**
 * Gets the coordinates for the location as a pair
 */
val Location.coordinates
    get() = latitude to longitude

/**
 * Gets the coordinates for the store as a pair
 */
val Store.coordinates: Coordinates
    get() = latitude to longitude

/**
 * Gets the distance in kilometers between two coordinates
 */
fun Coordinates.distanceTo(other: Coordinates): Double {
    val results = FloatArray(1)
    // The other point is passed as the start and the receiver as the end; for a distance, the
    // order does not change the result.
    Location.distanceBetween(other.latitude, other.longitude, latitude, longitude, results)
    // Move from meters to km
    return results[0] / 1000.0
}

/**
 * Get the latitude from a pair of coordinates
 */
val Coordinates.latitude
    get() = first

/**
 * Get the longitude from a pair of coordinates
 */
val Coordinates.longitude
    get() = second
