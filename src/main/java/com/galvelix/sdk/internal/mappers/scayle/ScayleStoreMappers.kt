/*
 * Maps a Scayle store into local database rows: one store row with an open or closed state, and
 * one opening-time row per daily time range. The store's date window comes from its custom data,
 * with closure dates taking precedence over active dates. Missing or unparseable dates fall back
 * to far-past and far-future bounds. calculateState then compares the given timestamp against that
 * window.
 */
package com.galvelix.sdk.internal.mappers.scayle

import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Weekday
import com.galvelix.library.scayle.models.ScayleStore
import com.galvelix.sdk.internal.database.models.DatabaseStore
import com.galvelix.sdk.internal.database.models.DatabaseStoreOpeningTime
import com.galvelix.sdk.internal.database.models.DatabaseStoreState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.format.DateTimeFormatter

/**
 * A null receiver and any text not in yyyy-MM-dd form both yield the fallback; a parsed date
 * becomes midnight of that day.
 */
private fun String?.getLocalDateTime(fallback: LocalDateTime): LocalDateTime {
    val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    return try {
        this?.let { LocalDate.parse(it, dateFormatter).atStartOfDay() } ?: fallback
    } catch (e: Exception) {
        fallback
    }
}

/**
 * The order of the bounds picks the mode. When from is before to, the bounds are an active window,
 * open only in [from, to). When from is at or after to, they are a closure gap, closed in [to,
 * from) and open on both sides. Equal bounds fall into the second branch, where every now is OPEN.
 */
private fun calculateState(
    now: LocalDateTime,
    from: LocalDateTime,
    to: LocalDateTime,
): DatabaseStoreState =
    if (from.isBefore(to)) {
        when {
            now.isBefore(from) -> DatabaseStoreState.CLOSED
            now.isBefore(to) -> DatabaseStoreState.OPEN
            else -> DatabaseStoreState.CLOSED
        }
    } else {
        // Closed between "to" and "from", open outside of it
        when {
            now.isBefore(to) -> DatabaseStoreState.OPEN
            now.isBefore(from) -> DatabaseStoreState.CLOSED
            else -> DatabaseStoreState.OPEN
        }
    }

internal fun ScayleStore.toDatabaseStore(
    timestamp: LocalDateTime,
    country: Country,
): DatabaseStore? {
    // Without an external id no row is built and null is returned.
    val externalId = customData?.externalId ?: return null
    // from is the closure end if set, else active-from; to is the closure start, else active-to. A
    // closure from day 1 to day 10 gives to at day 1, before from at day 10, so calculateState
    // reports CLOSED between them and OPEN outside.
    val from = (
        customData?.temporarilyClosedTo ?: customData?.activeFrom
    ).getLocalDateTime(
        LocalDateTime.of(2000, Month.JANUARY, 1, 0, 0),
    )
    val to = (
        customData?.temporarilyClosedFrom ?: customData?.activeTo
    ).getLocalDateTime(
        LocalDateTime.of(2100, Month.DECEMBER, 31, 23, 59),
    )
    return DatabaseStore(
        id = this.id,
        vkst = externalId,
        name = name ?: "",
        state = calculateState(timestamp, from, to),
        city = address?.city ?: "",
        street = "${address?.street.orEmpty()} ${address?.houseNumber.orEmpty()}".trim(),
        additional = address?.additional ?: "",
        zipCode = address?.zipCode ?: "",
        country = country,
        latitude = geoPoint?.latitude ?: 0.0,
        longitude = geoPoint?.longitude ?: 0.0,
        phone = customData?.phoneNumber ?: "",
        position = 0,
        isFavorite = false,
        isPrimary = false,
        dateActiveSince = from,
        dateActiveUntil = to,
        dateSynchronisation = timestamp,
        dateUpdated = timestamp,
    )
}

internal fun ScayleStore.toDatabaseStoreOpeningTimes(timestamp: LocalDateTime): List<DatabaseStoreOpeningTime> {
    val map =
        mapOf(
            Weekday.MONDAY to openingTimes?.mon,
            Weekday.TUESDAY to openingTimes?.tue,
            Weekday.WEDNESDAY to openingTimes?.wed,
            Weekday.THURSDAY to openingTimes?.thu,
            Weekday.FRIDAY to openingTimes?.fri,
            Weekday.SATURDAY to openingTimes?.sat,
            Weekday.SUNDAY to openingTimes?.sun,
        )
    // position keeps the index within the day's list even where earlier entries are dropped: a
    // Monday list [incomplete, 9–12] gives one row with position 1. Days without a list give no
    // rows.
    return map
        .mapNotNull { entry ->
            entry.value?.mapIndexedNotNull { index, dailyOpeningTime ->
                val timeFrom = dailyOpeningTime.timeFrom
                val timeUntil = dailyOpeningTime.timeUntil
                if (timeFrom == null || timeUntil == null) {
                    // Incomplete entries are dropped silently.
                    return@mapIndexedNotNull null
                }
                DatabaseStoreOpeningTime(
                    storeId = this.id,
                    weekday = entry.key,
                    position = index,
                    from = timeFrom,
                    until = timeUntil,
                    dateSynchronisation = timestamp,
                )
            }
        }.flatten()
}
