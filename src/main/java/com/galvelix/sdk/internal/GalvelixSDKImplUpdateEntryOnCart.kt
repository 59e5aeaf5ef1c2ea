/*
 * Updates one cart entry through the delegation and returns the resulting Cart or a Failure.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Cart

/**
 * The entry is located by cartId and entryId, and productId, sku and quantity are passed on
 * without checks.
 */
internal suspend fun GalvelixSDKImpl.updateEntryOnCart(
    delegation: Delegation,
    cartId: String,
    entryId: String,
    productId: String,
    sku: String,
    quantity: Int
): Either<Failure, Cart> {
    // Formatters and vendor builder are appended after the entry arguments, matching the wishlist
    // sync.
    return delegation.updateEntryOnCart(
        cartId,
        entryId,
        productId,
        sku,
        quantity,
        getPriceFormatter(),
        configurator.secondaryPriceFormatter,
        configurator.vendorBuilder
    )
}
