/*
 * Room row for table temp_wishlist, keyed by wishlistId; isAnonymous is stored as integer 0 or 1.
 */
package com.galvelix.deichmannapp.wishlist.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "temp_wishlist")
data class TempWishlistEntity (
    @PrimaryKey val wishlistId: String,
    @ColumnInfo val isAnonymous: Boolean,
)
