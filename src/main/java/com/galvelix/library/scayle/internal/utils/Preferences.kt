/*
 * Storage keys and the contract for persisted session state: a blocked flag, user id, expiry time
 * and access and refresh tokens, with two reset methods.
 */
package com.galvelix.library.scayle.internal.utils

internal const val PREF_USER_BLOCKED = "preferences_user_blocked"
internal const val PREF_USER_ID = "preferences_user_id"
internal const val PREF_EXPIRE_TIME = "preferences_expire_time"
internal const val PREF_REFRESH_TOKEN = "preferences_refresh_token"
internal const val PREF_ACCESS_TOKEN = "preferences_access_token"

interface Preferences {
    fun reset()
    fun resetTokenValues()

    /**
     * Entries are exposed as strings, including the Boolean blocked flag.
     */
    fun getAll(): Map<String, String>

    var userBlocked: Boolean
    var userId: String
    var expiresTime: String
    var refreshToken: String
    var accessToken: String
}
