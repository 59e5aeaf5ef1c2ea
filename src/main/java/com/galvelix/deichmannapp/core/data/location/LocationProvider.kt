/*
 * Defines the contract for suspending location lookups that return either a LocationFailure or a
 * Location.
 */
package com.galvelix.deichmannapp.core.data.location

import arrow.core.Either

import android.location.Location

interface LocationProvider {
    suspend fun getCurrentLocation(locationRequest: Int): Either<LocationFailure, Location>
}
