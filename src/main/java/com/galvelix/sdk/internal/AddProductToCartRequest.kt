/*
 * Forwards an add-to-cart call through the delegation, supplying formatters and the vendor builder
 * taken from the SDK instance.
 */
package com.galvelix.sdk.internal

import arrow.core.Either

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Cart

/**
 * Returns the Failure or updated Cart exactly as addProductToCart gives it, and passes quantity
 * through unchanged.
 */
internal suspend fun Delegation.addProductToCartRequest(
    cartId: String,
    productId: String,
    sku: String,
    quantity: Int,
    impl: GalvelixSDKImpl
): Either<Failure, Cart> = addProductToCart(
    cartId,
    productId,
    sku,
    quantity,
    impl.getPriceFormatter(),
    impl.configurator.secondaryPriceFormatter,
    impl.configurator.vendorBuilder
)
