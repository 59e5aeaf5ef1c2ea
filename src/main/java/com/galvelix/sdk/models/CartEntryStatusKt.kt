/*
 * Maps status text to CartEntryStatus by exact, case-sensitive match; any other text, including
 * empty text, becomes UNKNOWN.
 */
package com.galvelix.sdk.models

fun parseCartEntryStatus(status: String): CartEntryStatus =
    when (status) {
        "available" -> CartEntryStatus.AVAILABLE
        "unavailable" -> CartEntryStatus.UNAVAILABLE
        else -> CartEntryStatus.UNKNOWN
    }
