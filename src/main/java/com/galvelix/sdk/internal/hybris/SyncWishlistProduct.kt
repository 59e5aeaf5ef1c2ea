/*
 * Adds one product to an already fetched remote wishlist by calling addProductToWishlist with that
 * wishlist's id value, the formatters and the vendor builder. Its Either result is returned
 * unchanged, so any failure from the add passes straight through.
 */
package com.galvelix.sdk.internal.hybris

import kotlinx.coroutines.CoroutineScope
import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.models.Wishlist

internal suspend fun HybrisDelegation.syncWishlistProduct(
    scope: CoroutineScope,
    remoteWishlist: Wishlist,
    productId: String,
    priceFormatter: PriceFormatter,
    secondaryPriceFormatter: PriceFormatter?,
    vendorBuilder: VendorBuilder,
): Either<Failure, Wishlist> {
    return addProductToWishlist(
        remoteWishlist.id.value,
        productId,
        priceFormatter,
        secondaryPriceFormatter,
        vendorBuilder
    )
}
