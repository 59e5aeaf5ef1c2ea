package com.galvelix.deichmannapp.product.data

import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for managing wishlist products in the local database.
 */
interface WishlistDao {
    /**
     * Returns a flow of all products in the wishlist.
     */
    fun getAllWishlistProducts(): Flow<List<WishlistProductEntity>>

    /**
     * Returns the total count of items in the wishlist as a flow.
     */
    fun getWishlistProductCount(): Flow<Int>

    /**
     * Retrieves a specific wishlist product by its color variant code.
     *
     * @param colorVariantCode The unique identifier of the color variant.
     * @return The [WishlistProductEntity] if found, or null otherwise.
     */
    suspend fun getWishlistProduct(colorVariantCode: String): WishlistProductEntity?

    /**
     * Inserts a product into the wishlist.
     */
    suspend fun insertWishlistProduct(wishlistProduct: WishlistProductEntity)

    /**
     * Inserts multiple products into the wishlist.
     */
    suspend fun insertWishlistProducts(wishlistProducts: List<WishlistProductEntity>)

    /**
     * Deletes a product from the wishlist.
     */
    suspend fun deleteWishlistProduct(wishlistProduct: WishlistProductEntity)

    /**
     * Removes all products from the wishlist.
     */
    suspend fun clearWishlist()
}
