package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.enums.SCUserState
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.UserId

/**
 * Extension function to convert Scayle SCUserState to App specific [AuthState]
 */
internal fun SCUserState.toAuthState(): AuthState = when (this) {
    is SCUserState.Expired -> AuthState.LoggedIn(
        userId = this.userId.ifBlank { null }?.let { UserId(it) },
        accessToken = "",
        sessionExpired = true,
        userBlocked = this.isBlocked
    )

    is SCUserState.LoggedIn -> AuthState.LoggedIn(
        userId = this.userId.ifBlank { null }?.let { UserId(it) },
        accessToken = "",
        sessionExpired = false,
        userBlocked = this.isBlocked
    )

    is SCUserState.LoggedOut -> AuthState.LoggedOut
}
