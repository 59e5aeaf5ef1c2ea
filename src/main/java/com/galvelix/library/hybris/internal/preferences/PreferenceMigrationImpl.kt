/*
 * Moves settings from four legacy shared-preference files into the hybris preference file once,
 * guarded by the migrated flag on the injected HybrisPreferences. execute opens the target file
 * and calls the migrateFrom extension once per legacy name; each call lets a lambda copy chosen
 * keys into the target, commits, clears the legacy keys and deletes the legacy XML file. The flag
 * is set only when all four calls succeed, so a failed run is retried by the next execute.
 */
package com.galvelix.library.hybris.internal.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.common.preferences.OccPreferences
import com.galvelix.library.hybris.user.helpers.DsdkUtils
import com.galvelix.library.hybris.utils.Logging
import java.io.File

/**
 * The lint warning is suppressed because commit is used, so each write is flushed synchronously
 * before the legacy keys are removed and the file deleted.
 */
@SuppressLint("ApplySharedPref")
internal class PreferenceMigrationImpl(
    private val context: Context,
    private val preferences: HybrisPreferences
) : PreferenceMigration {

    /**
     * Copies values from the legacy preference file [name] into this one via [func],
     * removes the old entries and deletes the legacy file.
     */
    private fun SharedPreferences.migrateFrom(
        name: String,
        func: (editor: SharedPreferences.Editor, old: SharedPreferences) -> Unit
    ): Boolean {
        // Any exception from opening, copying or deleting is logged and turned into false, which
        // leaves the migrated flag unset.
        return try {
            val preferences = OccPreferences.init(context, name)
            val keys = preferences.all.keys
            // An empty legacy file skips copying and clearing but is still deleted and reported as
            // success.
            if (keys.isNotEmpty()) {
                this.edit().apply {
                    func(this, preferences)
                    commit()
                }
                // Keys are removed one at a time, each with its own commit, only after the copy
                // into the target has committed.
                keys.forEach { key ->
                    preferences.edit().apply {
                        remove(key)
                        commit()
                    }
                }
            }
            val dir = File("/data/data/${context.packageName}", "shared_prefs")
            Logging.w("PreferenceMigration-$name", dir.path)
            // The result of delete is ignored, so a missing file still yields true.
            File(dir, "$name.xml").delete()
            true
        } catch (e: Exception) {
            Logging.e("PreferenceMigration-$name", e)
            false
        }
    }

    override fun execute(): Boolean {
        // A repeat call returns false here, so false means either already migrated or failed.
        if (preferences.isMigrated) return false

        Logging.w("PreferencesMigration", "Preference migration started")
        val preferences = OccPreferences.init(context, "galvelix_library_hybris_preferences")

        val hybrisMigrated =
            preferences.migrateFrom("dsdkEncryptedPreferencesHybris") { target: SharedPreferences.Editor, old: SharedPreferences ->
                target.putString("hybris_environment", old.getString("hybris_environment", Environment.PROD.name))
                target.putString("hybris_acronym", old.getString("hybris_acronym", Acronym.DSD.name))
                target.putString("hybris_country", old.getString("hybris_country", Country.GERMANY.name))
                target.putString("hybris_language", old.getString("hybris_language", Language.GERMAN.name))
            }

        val userMigrated =
            preferences.migrateFrom("dsdkEncryptedPreferencesUser") { target: SharedPreferences.Editor, old: SharedPreferences ->
                val timestamp = DsdkUtils.getTimestampForBackend()
                target.putString("hybris_auth_code", old.getString("dsdkSpAuthcode", null))
                target.putString("hybris_urid", old.getString("dsdkSpUrid", null))
                target.putString("hybris_murid", old.getString("dsdkSpMurid", null))
                target.putString("hybris_access_token", old.getString("dsdkSpAccessToken", null))
                target.putString("hybris_access_token_expiration", old.getString("dsdkSpAccessTokenExpiration", timestamp))
                target.putString("hybris_last_opening", old.getString("dsdkSpLastOpening", timestamp))
                target.putString("hybris_push_token", old.getString("dsdkSpPushToken", null))
                target.putString("hybris_push_permission", old.getString("dsdkSpPushPermission", "NOT_DETERMINED"))
            }

        // The shop and bita lambdas copy nothing, so those files are only cleared and deleted.
        val shopMigrated =
            preferences.migrateFrom("dsdkEncryptedPreferencesShop") { _: SharedPreferences.Editor, _: SharedPreferences -> }

        val bitaMigrated =
            preferences.migrateFrom("dsdkEncryptedPreferencesBita") { _: SharedPreferences.Editor, _: SharedPreferences -> }

        // All four migrations have already run before this check, so one failure does not skip the
        // others.
        val migrated = hybrisMigrated && userMigrated && shopMigrated && bitaMigrated

        if (migrated) {
            Logging.w("PreferencesMigration", "Preference migration succeed")
        }

        // this.preferences is required because the local target-file variable shadows the
        // constructor field.
        this.preferences.isMigrated = migrated
        return this.preferences.isMigrated
    }
}
