package com.galvelix.deichmannapp.cart.domain

import arrow.core.raise.RaiseCancellationException as CollectorException
import arrow.core.raise.DefaultRaise as ResultCollector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.BaseInteractor
import arrow.core.Either
import arrow.core.Either.Left as ErrorResult
import arrow.core.Either.Right as Success
import timber.log.Timber as AppLoggerHolder
import mapper.CollectorErrorMapper
import app.billing.ResultBinding
import app.billing.ThrowableUtils

class MergeCart(
    private val cartRepository: CartRepository
) : BaseInteractor<Unit, Either<Failure, CartState>> {

    override suspend fun run(params: Unit): Either<Failure, CartState> {
        val result: Either<Failure, CartState> = cartRepository.awaitMergeCart(true)
        // Any merge failure is replaced by MergeCartFailure
        val mappedResult: Either<Failure, CartState> = if (result is ErrorResult) {
            val collector = ResultCollector<Failure>()
            try {
                // Binding an ErrorResult always throws CollectorException, so the Success branch
                // is never reached.
                val state = ResultBinding.bind(collector, ErrorResult(MergeCartFailure)) as CartState
                collector.complete()
                Success(state)
            } catch (e: CollectorException) {
                collector.complete()
                // The collector maps the bound MergeCartFailure back into the error result.
                ErrorResult(CollectorErrorMapper.map(e, collector))
            } catch (e: Throwable) {
                collector.complete()
                // Fatal throwables are rethrown first; anything else is rethrown right after.
                ThrowableUtils.rethrowIfFatal(e)
                throw e
            }
        } else {
            result
        }

        if (mappedResult is ErrorResult) {
            // This cast holds because every error path above produces MergeCartFailure.
            val failure = mappedResult.error as MergeCartFailure
            AppLoggerHolder.d(failure.throwable?.message)
            // A failed merge clears the cart
            cartRepository.awaitClearCart()
        }
        // The cart is cleared on failure, but the failure is still returned to the caller.
        return mappedResult
    }

}
