package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.UserId

/**
 * Maps the library auth state onto the SDK one; a logged-in state keeps its murid, token and
 * expiry flag, and the last argument is always false here.
 */
internal fun com.galvelix.library.hybris.user.data.AuthState.toAuthState() = when (this) {
    is com.galvelix.library.hybris.user.data.AuthState.LoggedIn -> AuthState.LoggedIn(
        UserId(murid), authToken, sessionExpired, false
    )
    // The two remaining states carry nothing the SDK keeps, so they map one to one.
    is com.galvelix.library.hybris.user.data.AuthState.LoggedOut -> AuthState.LoggedOut
    com.galvelix.library.hybris.user.data.AuthState.Uninitialised -> AuthState.Uninitialised
}
