/*
 * Joins resolved string resources with a separator and reads the first configured locale, or null
 * when the list is empty.
 */
package com.galvelix.deichmannapp.core.utils

import android.content.res.Resources
import java.util.Locale

fun Resources.concatStrings(vararg resIds: Int, separator: String = " "): String =
    resIds.joinToString(separator = separator, transform = this::getString)

val Resources.defaultLocale: Locale?
    get() = configuration.locales.takeUnless { it.isEmpty }?.get(0)
