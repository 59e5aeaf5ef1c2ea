/*
 * Converts a store record into a database store. It parses the active-since and active-until
 * dates, falling back to wide defaults, and derives OPEN or CLOSED for the sync timestamp.
 */
package com.galvelix.sdk.internal.mappers.bitaCloud

import com.galvelix.library.core.enums.Country
import com.galvelix.sdk.internal.database.models.DatabaseStore
import com.galvelix.sdk.internal.database.models.DatabaseStoreState
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudStore
import java.time.LocalDateTime
import java.time.Month
import java.time.format.DateTimeFormatter

/**
 * For a normal window the store is OPEN only when from is at or before now and now is before to.
 * If from is not before to, it is OPEN only before to.
 */
private fun calculateState(now: LocalDateTime, from: LocalDateTime, to: LocalDateTime): DatabaseStoreState {
    return if (from.isBefore(to)) {
        when {
            now.isBefore(from) -> DatabaseStoreState.CLOSED
            now.isBefore(to) -> DatabaseStoreState.OPEN
            else -> DatabaseStoreState.CLOSED
        }
    } else {
        when {
            now.isBefore(to) -> DatabaseStoreState.OPEN
            now.isBefore(from) -> DatabaseStoreState.CLOSED
            else -> DatabaseStoreState.CLOSED
        }
    }
}
/**
 * Null, unparseable or differently formatted strings yield the fallback. The inner return leaves
 * the function directly.
 */
private fun getLocalDateTime(value: String?, fallback: LocalDateTime): LocalDateTime {
    // "yyyy-MM-dd'T'HH:mm:ss"
    return value?.let { dateString ->
        return try {
            LocalDateTime.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                ?: fallback
        } catch (e: Exception) {
            fallback
        }
    } ?: fallback
}

internal fun BitaCloudStore.toDatabaseStore(timestamp: LocalDateTime, companyName: String, country: Country): DatabaseStore? {
    // Stores whose id is not numeric are dropped, and the raw id string is still kept as vkst.
    val intStoreId = storeId.toIntOrNull() ?: return null
    // Without dates, the window runs from 2000-01-01 00:00 to 2100-12-31 23:59, so the store
    // counts as open.
    val from = getLocalDateTime(activeSince, LocalDateTime.of(2_000, Month.JANUARY, 1, 0, 0))
    val to = getLocalDateTime(activeUntil, LocalDateTime.of(2_100, Month.DECEMBER, 31, 23, 59))
    // New rows start unfavoured and non-primary at position 0, with both sync and update dates set
    // to timestamp.
    return DatabaseStore(
        id = intStoreId,
        vkst = storeId,
        name = companyName,
        state = calculateState(timestamp, from, to),
        city = city,
        street = street,
        additional = additional,
        zipCode = zipCode,
        country = country,
        longitude = longitude,
        latitude = latitude,
        phone = phone,
        position = 0,
        isFavorite = false,
        isPrimary = false,
        dateActiveSince = from,
        dateActiveUntil = to,
        dateSynchronisation = timestamp,
        dateUpdated = timestamp
    )
}
