/*
 * Forwards an add-to-wishlist call through the delegation, supplying formatters and the vendor
 * builder from the SDK instance.
 */
package com.galvelix.sdk.internal

import arrow.core.Either

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Wishlist

/**
 * Returns the Failure or Wishlist exactly as addProductToWishlist gives it.
 */
internal suspend fun Delegation.addProductToWishlistRequest(
    wishlistId: String,
    productId: String,
    impl: GalvelixSDKImpl
): Either<Failure, Wishlist> = addProductToWishlist(
    wishlistId,
    productId,
    impl.getPriceFormatter(),
    impl.configurator.secondaryPriceFormatter,
    impl.configurator.vendorBuilder
)
