/*
 * Backs each hybris setting with one key in an Android SharedPreferences store. Every property
 * access reads the store again, and every write goes through the edit helper. Enum properties
 * round-trip through their constant name and nullable strings pass straight through. The two
 * timestamp properties substitute DsdkUtils.getTimestampForBackend() when nothing is stored. Each
 * setter commits on its own, so changing several properties makes several separate writes.
 */
package com.galvelix.library.hybris.internal.preferences

import android.content.SharedPreferences
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.hybris.user.enums.PushPermission
import com.galvelix.library.hybris.user.helpers.DsdkUtils

class HybrisPreferencesImpl(private val preferences: SharedPreferences) : HybrisPreferences {

    private fun edit(func: SharedPreferences.Editor.() -> Unit) {
        // Runs func on a fresh editor, then calls apply(), which updates the in-memory values at
        // once and writes to disk asynchronously, so a getter right after a setter already sees
        // the new value.
        preferences.edit().apply(func).apply()
    }

    override fun reset() {
        // Clears every key in the backing store, not only the hybris_ ones. Afterwards the enum
        // getters return their defaults, the nullable getters return null and isMigrated is false.
        edit { clear() }
    }

    override var accessToken: String?
        get() = preferences.getString(PREF_ACCESS_TOKEN, null)
        set(value) {
            // Passing null removes the key, so the getter returns null again.
            edit { putString(PREF_ACCESS_TOKEN, value) }
        }

    /**
     * Typed nullable but never returns null: a missing key yields
     * DsdkUtils.getTimestampForBackend(), evaluated as the default argument on every read.
     */
    override var accessTokenExpiration: String?
        get() = preferences.getString(
            PREF_ACCESS_TOKEN_EXPIRATION,
            DsdkUtils.getTimestampForBackend()
        ) ?: DsdkUtils.getTimestampForBackend()
        set(value) {
            edit { putString(PREF_ACCESS_TOKEN_EXPIRATION, value) }
        }

    // Enum values are stored by name; unknown or missing names fall back to the default.
    override var acronym: Acronym
        get() = preferences.getString(PREF_ACRONYM, null)
            ?.let { value -> Acronym.values().find { it.name == value } }
            ?: DEFAULT_ACRONYM
        set(value) {
            // Stores value.name, and the getter matches names case-sensitively, so renaming a
            // constant makes values saved earlier fall back to DEFAULT_ACRONYM.
            edit { putString(PREF_ACRONYM, value.name) }
        }

    override var authCode: String?
        get() = preferences.getString(PREF_AUTH_CODE, null)
        set(value) {
            edit { putString(PREF_AUTH_CODE, value) }
        }

    override var country: Country
        get() = preferences.getString(PREF_COUNTRY, null)
            ?.let { value -> Country.values().find { it.name == value } }
            ?: DEFAULT_COUNTRY
        set(value) {
            edit { putString(PREF_COUNTRY, value.name) }
        }

    override var environment: Environment
        get() = preferences.getString(PREF_ENVIRONMENT, null)
            ?.let { value -> Environment.values().find { it.name == value } }
            ?: DEFAULT_ENVIRONMENT
        set(value) {
            edit { putString(PREF_ENVIRONMENT, value.name) }
        }

    override var language: Language
        get() = preferences.getString(PREF_LANGUAGE, null)
            ?.let { value -> Language.values().find { it.name == value } }
            ?: DEFAULT_LANGUAGE
        set(value) {
            edit { putString(PREF_LANGUAGE, value.name) }
        }

    override var lastOpening: String
        get() = preferences.getString(
            PREF_LAST_OPENING,
            DsdkUtils.getTimestampForBackend()
        ) ?: DsdkUtils.getTimestampForBackend()
        set(value) {
            edit { putString(PREF_LAST_OPENING, value) }
        }

    override var murid: String?
        get() = preferences.getString(PREF_MURID, null)
        set(value) {
            edit { putString(PREF_MURID, value) }
        }

    override var pushPermission: PushPermission
        get() = preferences.getString(PREF_PUSH_PERMISSION, null)
            ?.let { value -> PushPermission.values().find { it.name == value } }
            ?: DEFAULT_PUSH_PERMISSION
        set(value) {
            edit { putString(PREF_PUSH_PERMISSION, value.name) }
        }

    override var pushToken: String?
        get() = preferences.getString(PREF_PUSH_TOKEN, null)
        set(value) {
            edit { putString(PREF_PUSH_TOKEN, value) }
        }

    override var urid: String?
        get() = preferences.getString(PREF_URID, null)
        set(value) {
            edit { putString(PREF_URID, value) }
        }

    /**
     * Reads false when the key is absent, including after reset.
     */
    override var isMigrated: Boolean
        get() = preferences.getBoolean(PREF_IS_MIGRATED, false)
        set(value) {
            edit { putBoolean(PREF_IS_MIGRATED, value) }
        }

}
