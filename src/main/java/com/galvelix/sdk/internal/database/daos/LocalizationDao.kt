package com.galvelix.sdk.internal.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galvelix.sdk.internal.database.constants.DatabaseColumnNames.KEY
import com.galvelix.sdk.internal.database.models.DatabaseLocalization

/**
 * Must equal DatabaseTableNames.LOCALIZATION, since the queries below are built from this literal.
 */
private const val TABLE = "localizations"

@Dao
internal interface LocalizationDao {
    /**
     * Returns null when the key is absent.
     */
    @Query(value = "SELECT * FROM $TABLE WHERE $KEY = :key")
    suspend fun findByKey(key: String): DatabaseLocalization?

    @Query(value = "SELECT * FROM $TABLE")
    suspend fun fetchAllSorts(): List<DatabaseLocalization>

    /**
     * The table has no source column (see SDKDatabase_Impl), so sorts and tags both read every
     * localization; their callers pick theirs by key.
     */
    @Query(value = "SELECT * FROM $TABLE")
    suspend fun fetchAllTags(): List<DatabaseLocalization>

    @Query(value = "DELETE FROM $TABLE")
    suspend fun deleteAll()

    /**
     * A row with an existing primary key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: Array<DatabaseLocalization>)
}
