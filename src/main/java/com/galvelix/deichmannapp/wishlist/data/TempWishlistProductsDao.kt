/*
 * Room DAO for the temp_wishlist_products table of product and entry id pairs. Inserts replace on
 * conflict, and reads return the newest rows first by ROWID, either once or as Flows that re-query
 * when the table changes.
 */
package com.galvelix.deichmannapp.wishlist.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface TempWishlistProductsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWishlistProductsEntry(
        tempWishlistProductsEntity: TempWishlistProductsEntity,
    )

    /**
     * Inserts in reverse inside one transaction, so the DESC ROWID reads keep the list's order:
     * [a, b, c] is stored c, b, a and reads back a, b, c.
     */
    @Transaction
    suspend fun bulkEntriesInsert(wishlistEntries: List<TempWishlistProductsEntity>) =
        wishlistEntries.reversed().forEach {
            insertWishlistProductsEntry(it)
        }

    @Query("DELETE FROM temp_wishlist_products")
    suspend fun clearWishlistProducts()

    @Query("SELECT * FROM temp_wishlist_products WHERE productId=:productId")
    suspend fun getProductById(productId: String): TempWishlistProductsEntity?

    @Query("SELECT * FROM temp_wishlist_products ORDER BY ROWID DESC")
    suspend fun getWishlistProducts(): List<TempWishlistProductsEntity>

    @Query("SELECT * FROM temp_wishlist_products ORDER BY ROWID DESC")
    fun getWishlistProductsFlow(): Flow<List<TempWishlistProductsEntity>>

    @Query("Delete FROM temp_wishlist_products WHERE productId=:productId")
    suspend fun removeProductById(productId: String)

    /**
     * Emits 0 for an empty table and a fresh count after each change to the table.
     */
    @Query("SELECT COUNT(productId) FROM temp_wishlist_products")
    fun getWishlistProductsCount(): Flow<Int>
}
