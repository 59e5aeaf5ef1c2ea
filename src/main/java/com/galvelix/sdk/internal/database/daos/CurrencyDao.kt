/*
 * Gives whole-table read, clear and bulk write for currencies. The table has no lookup by key, so
 * callers filter the fetched list.
 */
package com.galvelix.sdk.internal.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galvelix.sdk.internal.database.models.DatabaseCurrency

private const val TABLE = "currencies"

@Dao
internal interface CurrencyDao {
    @Query(value = "SELECT * FROM $TABLE")
    suspend fun fetchAll(): List<DatabaseCurrency>

    @Query(value = "DELETE FROM $TABLE")
    suspend fun deleteAll()

    /**
     * A clashing row is deleted and replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: Array<DatabaseCurrency>)
}
