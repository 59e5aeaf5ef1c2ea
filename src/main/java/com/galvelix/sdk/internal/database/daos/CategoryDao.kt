/*
 * Reads and replaces rows of the categories table. Rows carry an additional flag that splits them
 * into two sets. Each set can be cleared on its own before new rows are inserted, leaving the
 * other set in place.
 */
package com.galvelix.sdk.internal.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galvelix.sdk.internal.database.constants.DatabaseColumnNames.ADDITIONAL
import com.galvelix.sdk.internal.database.constants.DatabaseColumnNames.CODE
import com.galvelix.sdk.internal.database.constants.DatabaseColumnNames.ID
import com.galvelix.sdk.internal.database.constants.DatabaseColumnNames.NODE
import com.galvelix.sdk.internal.database.models.DatabaseCategory

/**
 * Repeats DatabaseTableNames.CATEGORY, so the two must change together.
 */
private const val TABLE = "categories"

@Dao
internal interface CategoryDao {
    @Query(value = "SELECT * FROM $TABLE WHERE $NODE = :node")
    suspend fun findByNode(node: String): List<DatabaseCategory>

    /**
     * Returns null when no row has the code.
     */
    @Query(value = "SELECT * FROM $TABLE WHERE $CODE = :code")
    suspend fun findByCode(code: String): DatabaseCategory?

    @Query(value = "SELECT * FROM $TABLE WHERE $ID = :id")
    suspend fun findById(id: Int): DatabaseCategory?

    @Query(value = "SELECT * FROM $TABLE")
    suspend fun fetchAll(): List<DatabaseCategory>

    /**
     * SQLite keeps Booleans as 0 or 1, so this clears only the flagged rows. deleteAllNavs clears
     * the others.
     */
    @Query(value = "DELETE FROM $TABLE WHERE $ADDITIONAL = 1")
    suspend fun deleteAllAdditionals()

    @Query(value = "DELETE FROM $TABLE WHERE $ADDITIONAL = 0")
    suspend fun deleteAllNavs()

    @Query(value = "DELETE FROM $TABLE")
    suspend fun deleteAll()

    /**
     * REPLACE removes any existing row with a clashing key and then inserts the new one, so
     * re-sent rows overwrite old ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: Array<DatabaseCategory>)
}
