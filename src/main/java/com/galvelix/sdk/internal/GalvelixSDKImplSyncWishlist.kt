/*
 * Syncs a wishlist through the delegation, supplying the formatting and vendor helpers it needs.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Wishlist

/**
 * getPriceFormatter() is called on each sync; the secondary formatter and vendor builder come from
 * configurator.
 */
internal suspend fun GalvelixSDKImpl.syncWishlist(delegation: Delegation, wishlist: Wishlist): Either<Failure, Wishlist> =
    delegation.syncWishlist(wishlist, getPriceFormatter(), configurator.secondaryPriceFormatter, configurator.vendorBuilder)
