/*
 * Keeps a bounded list of recently saved places, newest first by savedAtMillis. addPlace trims the
 * table to the newest recentPlacesLimit minus one rows plus the new place, all in one transaction.
 */
package com.galvelix.deichmannapp.store.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class PlaceDao {

    @Query("SELECT * FROM places ORDER BY savedAtMillis DESC")
    abstract suspend fun getRecentPlaces(): List<PlaceEntity>

    @Query("SELECT * FROM places ORDER BY savedAtMillis DESC LIMIT :limit")
    abstract suspend fun getRecentPlacesLimited(limit: Int): List<PlaceEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(place: PlaceEntity)

    @Query("DELETE FROM places")
    abstract suspend fun deleteAllPlaces()

    @Transaction
    open suspend fun addPlace(place: PlaceEntity, recentPlacesLimit: Int) {
        // With limit 5 this keeps the 4 newest rows, so adding the new place makes 5.
        val current = getRecentPlacesLimited(recentPlacesLimit - 1)
        val updated = current + place
        deleteAllPlaces()
        // The new place is inserted last, so under REPLACE it overwrites an older row with the
        // same placeId.
        updated.forEach { insert(it) }
    }
}
