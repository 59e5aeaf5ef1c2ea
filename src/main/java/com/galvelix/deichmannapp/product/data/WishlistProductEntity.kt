/*
 * Defines one wishlist row. colorVariantCode is the primary key, price fields are stored as price_
 * columns and rating fields as rating_ columns, and the defaults let callers leave optional fields
 * out.
 */
package com.galvelix.deichmannapp.product.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wishlist")
data class WishlistProductEntity(
    @PrimaryKey
    val colorVariantCode: String,
    val code: String,
    val articleCode: String? = null,
    val sku: String? = null,
    val title: String,
    val brand: String,
    val imageUrl: String?,
    @Embedded(prefix = "price_")
    val price: PriceEntity,
    @Embedded(prefix = "rating_")
    val rating: RatingEntity? = null,
    val isLeather: Boolean = false,
    val wishlistTimestamp: Long,
    val isLowAvailability: Boolean = false
)
