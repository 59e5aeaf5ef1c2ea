/*
 * Converts a commerce wishlist into the SDK Wishlist by mapping each entry through its product.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.models.Wishlist
import com.galvelix.sdk.models.WishlistEntry
import com.galvelix.sdk.models.WishlistEntryId
import com.galvelix.sdk.models.WishlistId

/**
 * A null entries list becomes an empty list, and entries whose product cannot be mapped are
 * dropped.
 */
internal fun com.galvelix.library.hybris.eshop.commerce.models.Wishlist.toWishlist(
    priceFormatter: PriceFormatter
) = Wishlist(
    id = WishlistId(id),
    entries = entries?.mapNotNull { it.toWishlistEntry(priceFormatter) } ?: emptyList()
)

private fun com.galvelix.library.hybris.eshop.commerce.models.WishlistEntry.toWishlistEntry(
    priceFormatter: PriceFormatter
): WishlistEntry? {
    // If toProduct returns null, this returns null, so mapNotNull in toWishlist leaves the entry
    // out.
    val sdkProduct = product.toProduct(priceFormatter) ?: return null
    return WishlistEntry(
        id = WishlistEntryId(id),
        product = sdkProduct
    )
}
