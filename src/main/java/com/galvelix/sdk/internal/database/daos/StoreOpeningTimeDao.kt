/*
 * Manages opening-time rows linked to stores by store id. Deletes for many stores go through
 * deleteByStoreIds, which splits the ids and runs the internal query once per part.
 */
package com.galvelix.sdk.internal.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galvelix.sdk.internal.database.constants.DatabaseColumnNames.STORE_ID
import com.galvelix.sdk.internal.database.models.DatabaseStoreOpeningTime

private const val TABLE = "stores_opening_times"

@Dao
internal interface StoreOpeningTimeDao {
    @Query(value = "SELECT * FROM $TABLE WHERE $STORE_ID = :storeId")
    suspend fun findByStoreId(storeId: Int): List<DatabaseStoreOpeningTime>

    @Query(value = "DELETE FROM $TABLE")
    suspend fun deleteAll()

    /**
     * Takes one chunk only. Callers use deleteByStoreIds.
     */
    @Query(value = "DELETE FROM $TABLE WHERE $STORE_ID IN (:storeIds)")
    suspend fun deleteByStoreIdsInternal(storeIds: List<Int>)

    @Transaction
    suspend fun deleteByStoreIds(storeIds: List<Int>) {
        // Deletes in chunks of at most 999 ids per query.
        storeIds.chunked(999).forEach {
            // 2,500 ids give three queries, with 999, 999 and 502 ids. An empty list gives none.
            deleteByStoreIdsInternal(storeIds = it)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: Array<DatabaseStoreOpeningTime>)
}
