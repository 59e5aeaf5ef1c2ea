/*
 * Turns the connector's callback-based add-to-cart request into a suspending call that returns
 * either the updated Cart or a Failure. HybrisDelegationAddProductToCartCallback receives the
 * response and resumes the waiting coroutine.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import com.galvelix.library.hybris.eshop.commerce.models.AddToCartEntity
import com.galvelix.library.hybris.eshop.commerce.models.Cart
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.models.CartId
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The coroutine stays suspended until the callback calls resume. No cancellation handler is
 * registered here, so cancelling the caller does not reach the connector request.
 */
internal suspend fun HybrisDelegation.addProductToCartSuspend(
    cartId: CartId,
    addToCartEntity: AddToCartEntity
): Either<Failure, Cart> = suspendCancellableCoroutine { c ->
    connector.addProductToCart(
        HybrisDelegationAddProductToCartCallback<Cart, ErrorMessages>(
            continuation = c,
            delegation = this,
            cartId = cartId
        ),
        cartId.value,
        addToCartEntity
    )
}
