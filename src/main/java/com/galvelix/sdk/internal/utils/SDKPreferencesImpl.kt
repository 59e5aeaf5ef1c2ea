/*
 * Keeps the SDK's settings in one SharedPreferences store and exposes each as a typed property.
 * Enum settings are saved as their constant name and read back by matching that name against the
 * enum's constants, with a default for anything absent or unmatched. Nullable text settings and
 * the token expiry are saved as strings, and label counts as ints. Every setter goes through
 * edit(), while reset() clears all keys at once.
 */
package com.galvelix.sdk.internal.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.common.preferences.OccPreferences
import com.galvelix.sdk.internal.enums.Platform

internal class SDKPreferencesImpl(context: Context) : SDKPreferences {

    /**
     * Created once per instance under the name given here; every getter, setter, getAll() and
     * reset() in this class reads or writes this same store.
     */
    private val preferences: SharedPreferences =
        OccPreferences.init(context, "galvelix_sdk_preferences")

    override var acronym: Acronym
        get() {
            // An absent key gives "", which no enum constant name can equal, so a missing or
            // unknown value such as "XYZ" falls back to DEFAULT_ACRONYM.
            return Acronym.values().find {
                it.name == preferences.getString("preferences_acronym", "")
            } ?: DEFAULT_ACRONYM
        }
        set(value) {
            edit {
                putString("preferences_acronym", value.name)
            }
        }

    /**
     * Every stored value is turned into text, so an Int label count of 3 appears as "3" beside the
     * string entries.
     */
    override fun getAll(): Map<String, String> =
        preferences.all.mapValues { it.value.toString() }

    override var bitaCloudAccessToken: String?
        get() {
            return preferences.getString("preferences_bitacloud_access_token", null)
        }
        set(value) {
            edit {
                // Passing null to the editor removes the key, so a later read returns null again.
                putString("preferences_bitacloud_access_token", value)
            }
        }

    override var bitaCloudAccessTokenExpiration: Long?
        get() {
            // toLong() throws NumberFormatException if the stored text is not a whole number, for
            // example "12.5".
            return preferences.getString("preferences_bitacloud_access_token_expiration", null)?.toLong()
        }
        set(value) {
            edit {
                // Null removes the key; otherwise a value such as 3600 is written as the text
                // "3600".
                putString("preferences_bitacloud_access_token_expiration", value?.toString())
            }
        }

    override var bitaCloudAccessTokenType: String?
        get() {
            return preferences.getString("preferences_bitacloud_access_token_type", null)
        }
        set(value) {
            edit {
                putString("preferences_bitacloud_access_token_type", value)
            }
        }

    /**
     * None of the three refresh durations is saved to the store; each getter returns a default
     * constant, and none has a setter.
     */
    override val durationCategoryRefresh: Int
        get() {
            return DEFAULT_DURATION_CATEGORY_REFRESH
        }

    override val durationRemoteConfigurationRefresh: Int
        get() {
            return DEFAULT_DURATION_DEICHSHAPER_REFRESH
        }

    override val durationStoreRefresh: Int
        get() {
            return DEFAULT_DURATION_STORE_REFRESH
        }

    override var employeeId: String?
        get() {
            return preferences.getString("preferences_employee_id", null)
        }
        set(value) {
            edit {
                putString("preferences_employee_id", value)
            }
        }

    override var employeeName: String?
        get() {
            return preferences.getString("preferences_employee_name", null)
        }
        set(value) {
            edit {
                putString("preferences_employee_name", value)
            }
        }

    override var environment: Environment
        get() {
            return Environment.values().find {
                it.name == preferences.getString("preferences_environment", "")
            } ?: DEFAULT_ENVIRONMENT
        }
        set(value) {
            edit {
                putString("preferences_environment", value.name)
            }
        }

    override var labelCountOnPDP: Int
        get() {
            // The default is used only when the key is absent; a stored 0 is returned as 0.
            return preferences.getInt("preferences_label_count_on_pdp", DEFAULT_LABEL_COUNT_ON_PDP)
        }
        set(value) {
            edit {
                putInt("preferences_label_count_on_pdp", value)
            }
        }

    override var labelCountOnPLP: Int
        get() {
            return preferences.getInt("preferences_label_count_on_plp", DEFAULT_LABEL_COUNT_ON_PLP)
        }
        set(value) {
            edit {
                putInt("preferences_label_count_on_plp", value)
            }
        }

    override var language: Language
        get() {
            return Language.values().find {
                it.name == preferences.getString("preferences_language", "")
            } ?: DEFAULT_LANGUAGE
        }
        set(value) {
            edit {
                putString("preferences_language", value.name)
            }
        }

    override var platform: Platform
        get() {
            return Platform.values().find {
                it.name == preferences.getString("preferences_platform", "")
            } ?: DEFAULT_PLATFORM
        }
        set(value) {
            edit {
                putString("preferences_platform", value.name)
            }
        }

    override var storeId: String?
        get() {
            return preferences.getString("preferences_store_id", null)
        }
        set(value) {
            edit {
                putString("preferences_store_id", value)
            }
        }

    @SuppressLint("ApplySharedPref")
    override fun reset(): Boolean {
        // commit() writes at once and reports whether the write succeeded, and that result is
        // returned by reset(); the lint suppression above covers using commit() here instead of
        // apply().
        return preferences.edit()
            .clear()
            .commit()
    }

    private fun edit(func: SharedPreferences.Editor.() -> Unit) {
        // apply() updates the in-memory values at once, so the next getter sees the change, then
        // writes to disk in the background without reporting failure.
        preferences.edit().also { it.func() }.apply()
    }
}
