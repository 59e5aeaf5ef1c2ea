/*
 * Room access for the category table: single lookups, per-parent child lists, and a full replace
 * of all rows done as one transaction.
 */
package com.galvelix.deichmannapp.categories.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CategoryDao {

    @Query(
        """SELECT * FROM category_entity
            WHERE code = :code
            LIMIT 1"""
    )
    /**
     * LIMIT 1 means the list holds at most one row and is empty when no code matches.
     */
    suspend fun getCategoryByCode(code: Int): List<CategoryEntity>

    @Query(
        """SELECT * FROM category_entity 
            WHERE parentId IS :parentId"""
    )
    /**
     * IS is used instead of = so that the default null parentId matches top-level rows; in SQL, =
     * with null never matches.
     */
    suspend fun getCategorySubTree(parentId: Int? = null): List<CategoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(categories: List<CategoryEntity>)

    @Query("DELETE FROM category_entity")
    suspend fun clearCategories()

    /**
     * Delete and insert run in one transaction, so readers never see the empty table in between,
     * and a failed insert rolls back the delete.
     */
    @Transaction
    suspend fun replaceCategories(categories: List<CategoryEntity>) {
        clearCategories()
        insertCategories(categories)
    }
}
