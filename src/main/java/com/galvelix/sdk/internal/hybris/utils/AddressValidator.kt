/*
 * Uppercases only the first character and leaves blank strings unchanged.
 */
package com.galvelix.sdk.internal.hybris.utils

internal fun String.firstToUpperCase(): String {
    if (isBlank()) return this
    return substring(0, 1).uppercase() + substring(1)
}
