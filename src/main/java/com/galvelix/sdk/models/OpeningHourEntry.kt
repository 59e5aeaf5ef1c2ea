/*
 * Opening hours for one weekday, given as a list of time slots that may be empty.
 */
package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Weekday

data class OpeningHourEntry(
    val weekday: Weekday,
    val slots: List<OpeningHourEntrySlot>
)
