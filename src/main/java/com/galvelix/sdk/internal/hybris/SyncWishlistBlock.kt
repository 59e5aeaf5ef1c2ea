/*
 * Pushes each missing product to the remote wishlist through HybrisDelegation.syncWishlistProduct,
 * starting one async per product in the caller's scope and waiting for all of them. Because the
 * ids come as a set, no product is pushed twice within one sync.
 */
package com.galvelix.sdk.internal.hybris

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.Wishlist
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Block that syncs every missing product id against the remote wishlist concurrently
 * and awaits all results.
 */
internal class SyncWishlistBlock(
    private val missingProductIds: Set<ProductId>,
    private val delegation: HybrisDelegation,
    private val remoteWishlist: Wishlist,
    private val priceFormatter: PriceFormatter,
    private val secondaryPriceFormatter: PriceFormatter?,
    private val vendorBuilder: VendorBuilder
) {

    /**
     * awaitAll returns the results in the order of missingProductIds, and it fails as soon as any
     * child throws.
     */
    suspend operator fun CoroutineScope.invoke(): List<Either<Failure, Wishlist>> =
        missingProductIds
            .map { async { delegation.syncWishlistProduct(this, remoteWishlist, it.value, priceFormatter, secondaryPriceFormatter, vendorBuilder) } }
            .awaitAll()
}
