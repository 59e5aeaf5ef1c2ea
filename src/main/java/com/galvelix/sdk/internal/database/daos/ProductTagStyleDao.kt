/*
 * Reads, clears and bulk-writes the product tag styles as one whole set, with no per-row lookup.
 */
package com.galvelix.sdk.internal.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galvelix.sdk.internal.database.models.DatabaseProductTagStyle

private const val TABLE = "product_tag_styles"

@Dao
internal interface ProductTagStyleDao {
    @Query(value = "SELECT * FROM $TABLE")
    suspend fun fetchAll(): List<DatabaseProductTagStyle>

    @Query(value = "DELETE FROM $TABLE")
    suspend fun deleteAll()

    /**
     * Existing rows with the same key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: Array<DatabaseProductTagStyle>)
}
