/*
 * Implements UserPreferences on top of a SharedPreferences instance, with each property mapped to
 * its own fixed key. Getters read from the store on every access and keep no copy here. Setters
 * all go through edit.
 */
package com.galvelix.library.hybris.user.internal.preferences

import android.content.SharedPreferences
import com.galvelix.library.hybris.user.helpers.DsdkUtils

internal class UserPreferencesImpl(private val preferences: SharedPreferences) : UserPreferences {
    /**
     * Runs the block on a fresh editor, then calls apply(), which updates memory at once and
     * writes to disk in the background.
     */
    private fun edit(func: SharedPreferences.Editor.() -> Unit) {
        preferences.edit().run {
            func()
            apply()
        }
    }

    override var accessToken: String?
        get() = preferences.getString("dsdkSpAccessToken", null)
        set(value) = edit { putString("dsdkSpAccessToken", value) }

    /**
     * If nothing is stored, each read computes a new timestamp without saving it, so two reads can
     * return different values.
     */
    override var accessTokenExpiration: String?
        get() = preferences.getString("dsdkSpAccessTokenExpiration", DsdkUtils.getTimestampForBackend())
        set(value) = edit { putString("dsdkSpAccessTokenExpiration", value) }

    override var authCode: String?
        get() = preferences.getString("dsdkSpAuthcode", null)
        set(value) = edit { putString("dsdkSpAuthcode", value) }

    override var lastOpening: String?
        get() = preferences.getString("dsdkSpLastOpening", DsdkUtils.getTimestampForBackend())
        set(value) = edit { putString("dsdkSpLastOpening", value) }

    override var murid: String?
        get() = preferences.getString("dsdkSpMurid", null)
        set(value) = edit { putString("dsdkSpMurid", value) }

    override var pushPermission: String?
        get() = preferences.getString("dsdkSpPushPermission", "NOT_DETERMINED")
        set(value) = edit { putString("dsdkSpPushPermission", value) }

    override var pushToken: String?
        get() = preferences.getString("dsdkSpPushToken", null)
        set(value) = edit { putString("dsdkSpPushToken", value) }

    override var urid: String?
        get() = preferences.getString("dsdkSpUrid", null)
        set(value) = edit { putString("dsdkSpUrid", value) }

    /**
     * Clears every key in the backing preferences, including keys this class does not define.
     */
    override fun reset() = edit { clear() }
}
