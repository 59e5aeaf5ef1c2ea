/*
 * One stored opening-time slot of a store on a weekday, with its from and until times as strings
 * and a synchronisation timestamp.
 */
package com.galvelix.sdk.internal.database.models

import com.galvelix.library.core.enums.Weekday

import java.time.LocalDateTime

internal data class DatabaseStoreOpeningTime(
    val storeId: Int,
    val weekday: Weekday,
    val position: Int,
    val from: String,
    val until: String,
    val dateSynchronisation: LocalDateTime
)
