/*
 * Converts a Scayle wishlist into the SDK Wishlist, reusing the product mapper with the same shop
 * URL and formatting helpers. The wishlist key becomes its id, and items whose product cannot be
 * mapped are left out, so there can be fewer entries than items.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.models.SCWishlist
import com.galvelix.library.scayle.models.SCWishlistItem
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.scayle.builders.ScayleLabelBuilder
import com.galvelix.sdk.models.Wishlist
import com.galvelix.sdk.models.WishlistEntry
import com.galvelix.sdk.models.WishlistEntryId
import com.galvelix.sdk.models.WishlistId

internal fun SCWishlist.toWishlist(
    shopUrl: String,
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder,
    labelBuilder: ScayleLabelBuilder
) = Wishlist(
    id = WishlistId(key),
    entries = items.mapNotNull { item ->
        item.toWishlistEntry(
            shopUrl = shopUrl,
            priceFormatter = priceFormatter,
            vendorBuilder = vendorBuilder,
            labelBuilder = labelBuilder
        )
    }
)

private fun SCWishlistItem.toWishlistEntry(
    shopUrl: String,
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder,
    labelBuilder: ScayleLabelBuilder
) = product.toProduct(
    shopUrl = shopUrl,
    priceFormatter = priceFormatter,
    vendorBuilder = vendorBuilder,
    labelBuilder = labelBuilder
)?.let {
    // The entry id is the wishlist item's own key, not the product's id; when toProduct returns
    // null, no entry is created.
    WishlistEntry(
        id = WishlistEntryId(key),
        product = it
    )
}
