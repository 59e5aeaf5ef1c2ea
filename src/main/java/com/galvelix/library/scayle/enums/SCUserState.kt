/*
 * Session state: LoggedIn and Expired carry user id and blocked flag; LoggedOut carries nothing.
 */
package com.galvelix.library.scayle.enums

sealed class SCUserState {
    data class LoggedIn(val userId: String, val isBlocked: Boolean) : SCUserState()
    data class Expired(val userId: String, val isBlocked: Boolean) : SCUserState()
    object LoggedOut : SCUserState()
}
