/*
 * Pairs a product id with an entry id as plain strings.
 */
package com.galvelix.deichmannapp.wishlist.data

data class TempWishlistProductsEntity(
    val productId: String,
    val entryId: String
)
