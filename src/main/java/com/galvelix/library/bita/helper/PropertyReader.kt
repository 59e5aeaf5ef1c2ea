/*
 * Normalizes raw string values: null and placeholder texts become empty, and numeric codes become
 * a Gender.
 */
package com.galvelix.library.bita.helper

import com.galvelix.library.common.enums.Gender

object PropertyReader {
    fun readText(value: String?): String {
        var text = value

        // A real null and the literal texts "null" and "string" are all treated as absent.
        if (text == null || text == "null" || text == "string") {
            text = ""
        }

        return text
    }

    fun readGender(value: String?): Gender {
        // Only the exact texts "0" and "1" match, so null or any other value gives UNKNOWN.
        return when (value) {
            "0"  -> Gender.WOMEN
            "1"  -> Gender.MEN
            else -> Gender.UNKNOWN
        }
    }
}
