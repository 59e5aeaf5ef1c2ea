/*
 * Room row for one saved place, keyed by placeId; savedAtMillis orders the recent-places queries
 * in PlaceDao.
 */
package com.galvelix.deichmannapp.store.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "places")
data class PlaceEntity(
    @PrimaryKey
    val placeId: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val savedAtMillis: Long,
)
