/*
 * Normalizes optional string parameters: a value that is null, blank or contains the text "null"
 * is invalid and becomes an empty string.
 */
package com.galvelix.library.user.helpers

/**
 * Contains helper functions for input parameters.
 */
object ParameterHelper {

    fun getNullSafeValue(value: String?): String {
        return if (isValid(value) && value != null) {
            value
        } else {
            ""
        }
    }

    fun isValid(parameter: String?): Boolean {
        return parameter != null && parameter.isNotBlank() && !parameter.contains("null")
    }
}
