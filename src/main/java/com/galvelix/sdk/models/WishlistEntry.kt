/*
 * Pairs a wishlist entry's own id with the product it holds.
 */
package com.galvelix.sdk.models

data class WishlistEntry(
    val id: WishlistEntryId,
    val product: Product,
)
