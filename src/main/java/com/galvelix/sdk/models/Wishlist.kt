/*
 * Holds a wishlist's id and its entries; isEmpty reports whether entries has none.
 */
package com.galvelix.sdk.models

data class Wishlist(
    val id: WishlistId,
    val entries: List<WishlistEntry> = emptyList(),
    internal val isTemporary: Boolean = false,
) {
    val isEmpty: Boolean get() = this.entries.isEmpty()
}
