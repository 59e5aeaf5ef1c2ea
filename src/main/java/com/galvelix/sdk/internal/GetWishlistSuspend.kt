/*
 * Defers a wishlist fetch by id until a Delegation is given; invoke collects the SDK's formatters
 * and vendor builder at that moment, so the delegation receives the configuration current at call
 * time.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Wishlist

internal class GetWishlistSuspend(
    private val wishlistId: String,
    private val sdk: GalvelixSDKImpl,
) {
    suspend operator fun invoke(delegation: Delegation): Either<Failure, Wishlist> {
        val priceFormatter = sdk.getPriceFormatter()
        val secondaryPriceFormatter = sdk.configurator.secondaryPriceFormatter
        val vendorBuilder = sdk.configurator.vendorBuilder
        return delegation.getWishlist(wishlistId, priceFormatter, secondaryPriceFormatter, vendorBuilder)
    }
}
