/*
 * Models authentication as three singleton states plus a logged-in state holding a token and
 * flags.
 */
package com.galvelix.sdk.models

sealed class AuthState {

    object Uninitialised : AuthState()

    object NotConfigured : AuthState()

    object LoggedOut : AuthState()

    /**
     * userId may be null even while logged in.
     */
    data class LoggedIn(
        val userId: UserId?,
        val accessToken: String,
        val sessionExpired: Boolean,
        val userBlocked: Boolean,
    ) : AuthState()
}
