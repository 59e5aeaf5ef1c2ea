/*
 * Keeps one record per synchronisation name, found by name and written with replace. The table can
 * be cleared so that every record is missing again.
 */
package com.galvelix.sdk.internal.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galvelix.sdk.internal.database.constants.DatabaseColumnNames.NAME
import com.galvelix.sdk.internal.database.models.DatabaseSynchronisation

private const val TABLE = "synchronisations"

@Dao
internal interface SynchronisationDao {
    /**
     * Null when this name has no record yet.
     */
    @Query(value = "SELECT * FROM $TABLE WHERE $NAME = :name")
    suspend fun findByName(name: String): DatabaseSynchronisation?

    @Query(value = "DELETE FROM $TABLE")
    suspend fun deleteAll()

    /**
     * A row with the same primary key is replaced, so repeated inserts update the stored record.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: DatabaseSynchronisation)
}
