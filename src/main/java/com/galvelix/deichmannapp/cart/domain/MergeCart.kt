/*
 * Merges carts through the repository and reports every failure as MergeCartFailure. When the
 * merge fails, the failure's message is logged and the cart is cleared before the failed result is
 * returned, while a successful CartState passes through unchanged.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.BaseInteractor
import arrow.core.Either
import arrow.core.raise.either
import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber

class MergeCart(
    private val cartRepository: CartRepository
) : BaseInteractor<Either<Failure, CartState>, Unit> {

    override suspend fun run(params: Unit): Either<Failure, CartState> {
        val result: Either<Failure, CartState> = cartRepository.awaitMergeCart(true)
        // Any merge failure is replaced by MergeCartFailure
        val mappedResult: Either<Failure, CartState> = if (result is Left) {
            either { raise(MergeCartFailure) }
        } else {
            result
        }

        if (mappedResult is Left) {
            // The cast holds because every Left that reaches this point was built as
            // MergeCartFailure just above.
            val failure = mappedResult.value as MergeCartFailure
            Timber.d(failure.throwable?.message)
            // A failed merge clears the cart
            cartRepository.awaitClearCart()
        }
        return mappedResult
    }

}
