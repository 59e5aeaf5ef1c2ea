/*
 * Keeps session values (user id, blocked flag, token expiry, refresh and access tokens) in a
 * SharedPreferences file opened through OccPreferences.init. Each property reads its key with an
 * empty-string or false default and writes through edit. reset and resetTokenValues remove the
 * same five keys in one batch, so afterwards every getter returns its default.
 */
package com.galvelix.library.scayle.internal.utils

import android.content.Context
import android.content.SharedPreferences
import com.galvelix.library.common.preferences.OccPreferences

class PreferencesImpl(context: Context) : Preferences {

    private val preferences: SharedPreferences = OccPreferences.init(context, "sconnector_preferences")

    /**
     * Collects all changes made by func on one editor and saves them with apply, which writes to
     * disk asynchronously while in-process reads already see the new values.
     */
    private fun edit(func: (SharedPreferences.Editor) -> Unit) {
        val editor = preferences.edit()
        func.invoke(editor)
        editor.apply()
    }

    override fun reset() {
        this.resetTokenValues()
    }

    /**
     * Each value is turned into its string form, so the blocked flag comes back as "true" or
     * "false".
     */
    override fun getAll(): Map<String, String> =
        preferences.all.mapValues { it.value.toString() }

    override var userBlocked: Boolean
        get() = preferences.getBoolean(PREF_USER_BLOCKED, false)
        set(value) {
            edit { it.putBoolean(PREF_USER_BLOCKED, value) }
        }

    override var userId: String
        get() = preferences.getString(PREF_USER_ID, "").orEmpty()
        set(value) = edit { it.putString(PREF_USER_ID, value) }

    override var expiresTime: String
        get() = preferences.getString(PREF_EXPIRE_TIME, "").orEmpty()
        set(value) = edit { it.putString(PREF_EXPIRE_TIME, value) }

    override var refreshToken: String
        get() = preferences.getString(PREF_REFRESH_TOKEN, "").orEmpty()
        set(value) = edit { it.putString(PREF_REFRESH_TOKEN, value) }

    override var accessToken: String
        get() = preferences.getString(PREF_ACCESS_TOKEN, "").orEmpty()
        set(value) = edit { it.putString(PREF_ACCESS_TOKEN, value) }

    override fun resetTokenValues() {
        edit {
            it.remove(PREF_USER_ID)
            it.remove(PREF_USER_BLOCKED)
            it.remove(PREF_EXPIRE_TIME)
            it.remove(PREF_REFRESH_TOKEN)
            it.remove(PREF_ACCESS_TOKEN)
        }
    }
}
