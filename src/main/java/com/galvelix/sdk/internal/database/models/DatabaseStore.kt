/*
 * Holds one stored store record: address, coordinates, phone, a display position, favorite and
 * primary flags, optional active dates, and sync and update timestamps. Merge copies freshly
 * received store data over the descriptive fields while the local settings stay.
 */
package com.galvelix.sdk.internal.database.models

import com.galvelix.library.core.enums.Country
import java.time.LocalDateTime

/**
 * As a data class, equality compares every field, so two records that differ only in position or
 * isFavorite are unequal. The active dates may be null, but the sync and update timestamps never
 * are.
 */
internal data class DatabaseStore(
    val id: Int,

    val vkst: String,

    val name: String,

    val state: DatabaseStoreState,

    val city: String,

    val street: String,

    val additional: String?,

    val zipCode: String,

    val country: Country,

    val longitude: Double,

    val latitude: Double,

    val phone: String,

    val position: Int,

    val isFavorite: Boolean,

    val isPrimary: Boolean,

    val dateActiveSince: LocalDateTime?,

    val dateActiveUntil: LocalDateTime?,

    val dateSynchronisation: LocalDateTime,

    val dateUpdated: LocalDateTime
) {
    // Takes the store data from item but keeps this store's id, position, favorite/primary flags and update date.
    fun merge(item: DatabaseStore) = copy(
        vkst = item.vkst,
        name = item.name,
        state = item.state,
        city = item.city,
        street = item.street,
        additional = item.additional,
        zipCode = item.zipCode,
        country = item.country,
        longitude = item.longitude,
        latitude = item.latitude,
        phone = item.phone,
        dateActiveSince = item.dateActiveSince,
        dateActiveUntil = item.dateActiveUntil,
        dateSynchronisation = item.dateSynchronisation
    )
}
