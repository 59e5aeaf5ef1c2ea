/*
 * Room DAO that writes, clears and reads rows of the temp_wishlist table; an insert with an
 * existing wishlistId replaces that row.
 */
package com.galvelix.deichmannapp.wishlist.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TempWishlistDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWishlistEntry(tempWishlistEntity: TempWishlistEntity)

    @Query("DELETE FROM temp_wishlist")
    suspend fun clearWishlist()

    /**
     * With no ORDER BY, which row comes back is not fixed when several exist; returns null on an
     * empty table.
     */
    @Query("SELECT * FROM temp_wishlist LIMIT 1")
    suspend fun getLatestWishlist(): TempWishlistEntity?
}
