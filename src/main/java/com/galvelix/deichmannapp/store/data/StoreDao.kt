/*
 * Room access to the stores table: bulk insert, lookups, favorite marking and a merging refresh. A
 * store counts as a favorite while favoriteTimestamp is non-null; toggleFavorite sets or clears
 * it, and favoritesFlow emits those rows. updateStores swaps in a new store list in one
 * transaction while keeping each surviving store's favorite state.
 */
package com.galvelix.deichmannapp.store.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class StoreDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStores(stores: List<StoreEntity>)

    @Query("DELETE FROM stores")
    abstract suspend fun clearStores()

    @Query("SELECT * FROM stores")
    abstract suspend fun getAllStores(): List<StoreEntity>

    @Query("SELECT * FROM stores WHERE storeId = :storeId")
    abstract suspend fun getStore(storeId: String): StoreEntity?

    @Query("SELECT COUNT(*) FROM stores")
    abstract suspend fun getEntryCount(): Int

    @Query("UPDATE stores SET favoriteTimestamp = :favoriteTimestamp WHERE storeId = :storeId")
    abstract suspend fun toggleFavorite(storeId: String, favoriteTimestamp: Long?)

    @Query("SELECT * FROM stores WHERE favoriteTimestamp IS NOT NULL")
    abstract fun favoritesFlow(): Flow<List<StoreEntity>>

    /**
     * incremental update: insert new, delete removed
     * while preserving existing favorites by storeId.
     */
    @Transaction
    open suspend fun updateStores(update: List<StoreEntity>) {
        val current = getAllStores()
        val currentMap = current.associateBy { it.storeId }.toMutableMap()
        val mergedUpdate = update.map {
            // Removing the match both carries its favorite over and leaves only stores absent from
            // the update; e.g. current A,B and update B,C yields B with its old timestamp, C with
            // null, and A to delete.
            val currentFavoriteTimestamp = currentMap.remove(it.storeId)?.favoriteTimestamp
            it.copy(
                favoriteTimestamp = currentFavoriteTimestamp
            )
        }

        val toDelete = currentMap.values.toList()
        deleteStores(toDelete)
        // REPLACE overwrites kept stores by storeId with the updated data.
        insertStores(mergedUpdate)
    }

    @Delete
    abstract suspend fun deleteStores(stores: List<StoreEntity>)
}
