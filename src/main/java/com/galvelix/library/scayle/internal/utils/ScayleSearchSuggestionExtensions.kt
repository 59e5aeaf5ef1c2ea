/*
 * Encodes the string's UTF-16LE bytes as single-line Base64 text.
 */
package com.galvelix.library.scayle.internal.utils

import android.util.Base64

internal fun String.toSearchTerm(): String =
    Base64.encodeToString(
        toByteArray(Charsets.UTF_16LE),
        Base64.NO_WRAP
    )
