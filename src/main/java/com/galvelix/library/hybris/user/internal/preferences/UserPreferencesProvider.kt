/*
 * Holds a named SharedPreferences that OccPreferences.init builds; call create before get.
 */
package com.galvelix.library.hybris.user.internal.preferences

import android.content.Context
import android.content.SharedPreferences
import com.galvelix.library.common.preferences.OccPreferences

class UserPreferencesProvider(private val context: Context, private val name: String) {

    private lateinit var preferences: SharedPreferences

    fun create(): UserPreferencesProvider {
        preferences = OccPreferences.init(context, name)
        return this
    }

    /**
     * Calling this before create throws UninitializedPropertyAccessException, because the lateinit
     * field is still unset.
     */
    fun get(): SharedPreferences = preferences
}
