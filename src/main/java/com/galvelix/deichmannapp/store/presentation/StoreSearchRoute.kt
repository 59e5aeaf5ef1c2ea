/*
 * Defines the store search app routes. Two of them carry data, the detected coordinates as Floats
 * and a selected Place, while permission rejection, query and completion are singletons with no
 * payload.
 */
package com.galvelix.deichmannapp.store.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.store.domain.model.Place

sealed class StoreSearchRoute : Route.AppRoute() {
    data class UserLocationDetected(val latitude: Float, val longitude: Float) : StoreSearchRoute()
    object LocationPermissionRejected : StoreSearchRoute()
    data object StoreSearchQuery : StoreSearchRoute()
    object StoreSearchComplete : StoreSearchRoute()
    data class PlaceSelected(val place: Place) : StoreSearchRoute()
}
