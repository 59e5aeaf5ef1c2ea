/*
 * Gives string-valued identifiers helpers; asInt throws NumberFormatException when the value is
 * not a decimal integer.
 */
package com.galvelix.sdk.models

interface Identifier {
    val value: String

    fun asInt(): Int {
        return value.toInt()
    }

    fun isUndefined(): Boolean {
        return value == ""
    }
}
