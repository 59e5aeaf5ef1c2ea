/*
 * Turns optional strings into plain values: null, blank, or any text containing "null" becomes
 * empty.
 */
package com.galvelix.library.hybris.user.helpers

object ParameterHelper {
    fun getNullSafeValue(value: String?): String = if (!value.isValid() || value == null) "" else value
    fun String?.isValid(): Boolean = this != null && this.isNotBlank() && !this.contains("null")
}
