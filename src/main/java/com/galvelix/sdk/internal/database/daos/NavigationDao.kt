/*
 * Works like the category DAO, but on the navigation table. It offers lookup by node, code or id,
 * and split deletes by the additional flag, so one row set can be refreshed while the other stays.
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
import com.galvelix.sdk.internal.database.models.DatabaseNavigation

/**
 * Must equal DatabaseTableNames.NAVIGATION.
 */
private const val TABLE = "navigation"

@Dao
internal interface NavigationDao {
    @Query(value = "SELECT * FROM $TABLE WHERE $NODE = :node")
    suspend fun findByNode(node: String): List<DatabaseNavigation>

    /**
     * Gives null if nothing has this code.
     */
    @Query(value = "SELECT * FROM $TABLE WHERE $CODE = :code")
    suspend fun findByCode(code: String): DatabaseNavigation?

    @Query(value = "SELECT * FROM $TABLE WHERE $ID = :id")
    suspend fun findById(id: Int): DatabaseNavigation?

    @Query(value = "SELECT * FROM $TABLE")
    suspend fun fetchAll(): List<DatabaseNavigation>

    /**
     * Deletes rows whose flag is stored as 1. Calling both split deletes empties the table, like
     * deleteAll.
     */
    @Query(value = "DELETE FROM $TABLE WHERE $ADDITIONAL = 1")
    suspend fun deleteAllAdditionals()

    @Query(value = "DELETE FROM $TABLE WHERE $ADDITIONAL = 0")
    suspend fun deleteAllNavs()

    @Query(value = "DELETE FROM $TABLE")
    suspend fun deleteAll()

    /**
     * Rows whose key already exists are deleted and re-inserted with the new values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: Array<DatabaseNavigation>)
}
