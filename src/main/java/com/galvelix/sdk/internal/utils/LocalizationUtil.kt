/*
 * Fills a text's %s slots from an argument list looked up by acronym and key in shopArguments. In
 * that list, "_app_" entries take the caller's app arguments in order. When no list exists for the
 * acronym and key, the text is returned unchanged.
 */
package com.galvelix.sdk.internal.utils

import com.galvelix.library.core.enums.Acronym

internal object LocalizationUtil {
    fun addShopArgumentsToText(
        acronym: Acronym,
        key: String,
        text: String,
        vararg appArguments: String
    ) : String {
        return shopArguments[acronym]?.get(key)?.let { shopArgs ->
            var argIndex = 0
            // "_app_" entries are filled with the app arguments in order
            var mutableArgs = shopArgs.map {
                if (it == "_app_") {
                    (appArguments.getOrNull(argIndex) ?: it).also { argIndex++ }
                } else {
                    it
                }
            }

            // An empty list falls back to all app arguments.
            mutableArgs = mutableArgs.ifEmpty { appArguments.toList() }

            var formattedText = text
            // Each argument fills the next %s, e.g. ["X", "_app_"] with app argument "5" turns "%s
            // costs %s" into "X costs 5".
            mutableArgs.forEach { formattedText = formattedText.replaceFirst("%s", it) }
            // Any "_app_" left over, such as one with no app argument, becomes a %s slot again.
            formattedText.replace("_app_", "%s")
        } ?: text
    }
}
