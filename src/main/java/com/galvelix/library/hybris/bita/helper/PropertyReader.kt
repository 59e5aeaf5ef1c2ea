/*
 * Turns raw numeric gender codes and placeholder text values into usable values.
 */
package com.galvelix.library.hybris.bita.helper

import com.galvelix.library.core.enums.Gender

/**
 * Transform raw JSON property values.
 *
 */
object PropertyReader {


    /**
     * Only 0 and 1 are mapped; any other code, such as 2 or -1, gives NEUTRAL.
     */
    fun readGender(value: Int): Gender {
        return when (value) {
            0 -> Gender.FEMALE
            1 -> Gender.MALE
            else -> Gender.NEUTRAL
        }
    }

    /**
     * Null and the literal texts "string" and "null" become an empty string; "abc" returns
     * unchanged.
     */
    fun readText(value: String?): String {
        return if (value == null || value == "string" || value == "null") {
            ""
        } else {
            value
        }
    }
}
