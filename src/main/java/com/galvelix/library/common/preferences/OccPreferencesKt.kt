/*
 * Holds the log tag for the preferences code, visible only inside this module.
 */
@file:JvmName("OccPreferencesKt")

package com.galvelix.library.common.preferences

internal const val TAG = "OccPreferences"
