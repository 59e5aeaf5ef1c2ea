/*
 * Recomputes store distances from the current position, but only when location permission is
 * already held, and it never prompts. The position, or null when the lookup fails, is saved in
 * state and used to enhance an already loaded store list. Uninitialized and store-finder states
 * keep their content unchanged.
 */
package com.galvelix.deichmannapp.store.domain

import arrow.core.Either
import com.galvelix.deichmannapp.core.data.location.LocationProvider
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionRequest
import com.galvelix.deichmannapp.store.domain.UserStoresContainer.State
import com.galvelix.deichmannapp.store.domain.UserStoresContainer.StoresState
import com.google.android.gms.location.Priority

internal suspend fun UserStoresContainer.requestLocationForStoreDistance(
    permissionManager: PermissionManager,
    locationProvider: LocationProvider
) = intent {
    // Returning early leaves both the stores and the saved coordinates as they were.
    if (permissionManager.hasPermission(PermissionRequest.anyLocation()).not()) return@intent
    // A failed location lookup clears the distances
    val latLng = when (val location = locationProvider.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY)) {
        is Either.Right -> location.value.latitude to location.value.longitude
        is Either.Left -> null
    }
    reduce {
        state.reduceDistances(latLng)
    }
}

private fun State.reduceDistances(latLng: Pair<Double, Double>?) =
    copy(
        storesState =
        when (storesState) {
            is StoresState.Stores -> storesState.copy(
                stores = UserStoresContainer.enhanceStoresWithDistance(storesState.stores, latLng)
            )
            // These states hold no store list, yet the coordinates below are still updated.
            StoresState.Uninitialized, StoresState.StoreFinder -> storesState
        },
        userCoordinatesForStoreDistance = latLng
    )
