/*
 * Requests any location permission, then fetches a balanced-power position and emits it to the UI
 * as a side effect instead of storing it in state. A loading flag is set in state before the
 * permission request and cleared once the permission and location steps finish, whichever branch
 * ran. This lets the UI show progress across both the permission dialog and the lookup.
 */
package com.galvelix.deichmannapp.store.domain

import arrow.core.Either
import com.galvelix.deichmannapp.core.data.location.LocationProvider
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionRequest
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionResult
import com.galvelix.deichmannapp.core.presentation.permissions.requestPermission
import com.galvelix.deichmannapp.store.domain.UserStoresContainer.SideEffect
import com.galvelix.deichmannapp.store.domain.UserStoresContainer.State
import com.google.android.gms.location.Priority

internal suspend fun UserStoresContainer.loadLocationForStoreSearch(
    permissionManager: PermissionManager,
    locationProvider: LocationProvider
) = intent {
    reduce { setLocationLoading(state) }
    when (permissionManager.requestPermission(PermissionRequest.anyLocation())) {
        // Both grant results proceed to the lookup. A Right result becomes a latitude/longitude
        // pair, while a Left passes its error through unchanged.
        PermissionResult.GRANTED,
        PermissionResult.ALREADY_GRANTED -> when (val location = locationProvider.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY)) {
            is Either.Right -> postSideEffect(SideEffect.StoreSearchLocationLoaded(location.value.latitude to location.value.longitude))
            is Either.Left -> postSideEffect(SideEffect.StoreSearchLocationLoadFailed(location.value))
        }
        // A denial emits no coordinates, and the loading flag is still reset below.
        PermissionResult.DENIED -> postSideEffect(SideEffect.LocationPermissionRejected)
    }
    // This runs after every branch of the when above, so the flag cannot stay set after a denial
    // or a failed lookup.
    reduce { clearLocationLoading(state) }
}

private fun setLocationLoading(state: State) =
    state.copy(areUserCoordinatesForStoreSearchLoading = true)

private fun clearLocationLoading(state: State) =
    state.copy(areUserCoordinatesForStoreSearchLoading = false)
