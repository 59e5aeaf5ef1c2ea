/*
 * Converts one opening-day entry into a database opening-time row for a store. getWeekday turns
 * the numeric day id into a Weekday, and entries with an unrecognised id yield no row.
 */
package com.galvelix.sdk.internal.mappers.bitaCloud

import com.galvelix.library.core.enums.Weekday
import com.galvelix.sdk.internal.database.models.DatabaseStoreOpeningTime
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudOpeningDay
import com.galvelix.sdk.models.StoreId
import java.time.LocalDateTime

/**
 * Ids are compared as Double, so 1.0 through 7.0 map to Monday through Sunday, and any other
 * value, e.g. 0.0 or 1.5, gives UNKNOWN.
 */
private fun getWeekday(id: Double): Weekday = when (id) {
    1.0 -> Weekday.MONDAY
    2.0 -> Weekday.TUESDAY
    3.0 -> Weekday.WEDNESDAY
    4.0 -> Weekday.THURSDAY
    5.0 -> Weekday.FRIDAY
    6.0 -> Weekday.SATURDAY
    7.0 -> Weekday.SUNDAY
    else -> Weekday.UNKNOWN
}
internal fun BitaCloudOpeningDay.toDatabaseStoreOpeningTime(storeId: StoreId, timestamp: LocalDateTime): DatabaseStoreOpeningTime? {
    // Returns null instead of storing an UNKNOWN weekday, so the caller can skip the entry.
    val weekday = getWeekday(id).takeIf { it != Weekday.UNKNOWN } ?: return null
    // Position is always 0, and the from and to values are copied unchanged.
    return DatabaseStoreOpeningTime(
        storeId = storeId.asInt(),
        weekday = weekday,
        position = 0,
        from = from,
        until = to,
        dateSynchronisation = timestamp
    )
}
