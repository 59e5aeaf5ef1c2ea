package com.galvelix.library.hybris.user.data

/**
 * The three states form a closed set, so a when expression over AuthState can be exhaustive
 * without an else branch. Uninitialised holds no data. LoggedOut carries the urid and authCode
 * from initialisation. LoggedIn adds murid, accessToken and authToken on top of those. LoggedIn
 * with sessionExpired set still holds tokens, but they belong to an expired session.
 */
sealed class AuthState {
    /**
     * Uninitialised state.
     */
    object Uninitialised : AuthState()

    /**
     * Non-authenticated state.
     * @property urid - universal registration identifier (urid).
     * @property authCode - authentication code (accessCode).
     */
    data class LoggedOut(val urid: String, val authCode: String) : AuthState()

    /**
     * Authenticated state.
     * @property urid - universal registration identifier (urid).
     * @property authCode - authentication code (accessCode).
     * @property murid - my universal registration identifier (murid).
     * @property accessToken - an accessToken to use for authenticated requests
     * @property authToken - an authToken to log in into the checkout in a browser
     * @property sessionExpired - determines if the user is connected to the currently active session or to an expired one
     */
    data class LoggedIn(val urid: String, val authCode: String, val murid: String, val accessToken: String, val sessionExpired: Boolean, val authToken: String) : AuthState()
}
