/*
 * Creates a cart through the delegation, passing formatters and the vendor builder from the SDK
 * instance.
 */
package com.galvelix.sdk.internal

import arrow.core.Either

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Cart

/**
 * oldCartId may be null and is forwarded to createCart as is.
 */
internal suspend fun Delegation.createCartRequest(
    oldCartId: String?,
    impl: GalvelixSDKImpl
): Either<Failure, Cart> = createCart(
    oldCartId,
    impl.getPriceFormatter(),
    impl.configurator.secondaryPriceFormatter,
    impl.configurator.vendorBuilder
)
