/*
 * Serves the stores table with live queries and key-based reads and writes. Inserts skip rows
 * whose key exists and updates change only existing rows, so an upsert takes an insert followed by
 * an update. Deleting stores does not touch their opening times, which have their own DAO.
 */
package com.galvelix.sdk.internal.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galvelix.sdk.internal.database.constants.DatabaseColumnNames.ID
import com.galvelix.sdk.internal.database.constants.DatabaseColumnNames.IS_FAVORITE
import com.galvelix.sdk.internal.database.constants.DatabaseColumnNames.IS_PRIMARY
import com.galvelix.sdk.internal.database.models.DatabaseStore
import kotlinx.coroutines.flow.Flow

private const val TABLE = "stores"

@Dao
internal interface StoreDao {
    /**
     * Not suspend. Room's Flow emits the current result on collection and again after each write
     * to the table.
     */
    @Query(value = "SELECT * FROM $TABLE WHERE $IS_FAVORITE = 1")
    fun streamFavorites(): Flow<List<DatabaseStore>>

    @Query(value = "SELECT * FROM $TABLE WHERE $IS_PRIMARY = 1")
    fun streamPrimaries(): Flow<List<DatabaseStore>>

    /**
     * Null when no store has this id.
     */
    @Query(value = "SELECT * FROM $TABLE WHERE $ID = :id")
    suspend fun findById(id: Int): DatabaseStore?

    @Query(value = "SELECT * FROM $TABLE WHERE $ID IN (:ids)")
    suspend fun findByIds(ids: List<Int>): List<DatabaseStore>

    @Query(value = "SELECT * FROM $TABLE")
    suspend fun fetchAll(): List<DatabaseStore>

    @Query(value = "DELETE FROM $TABLE")
    suspend fun deleteAll()

    /**
     * IGNORE leaves an existing row with the same key unchanged and skips the new one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOne(item: DatabaseStore)

    /**
     * Only rows matched by primary key are changed. A store not yet stored is left out, not added.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateOne(item: DatabaseStore)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(items: Array<DatabaseStore>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAll(items: Array<DatabaseStore>)

    @Query(value = "DELETE FROM $TABLE WHERE $ID = :id")
    suspend fun deleteById(id: Int)

    @Query(value = "DELETE FROM $TABLE WHERE $ID IN (:ids)")
    suspend fun deleteByIds(ids: List<Int>)
}
