/*
 * Turns a Hybris ServiceResponse from a coupon redemption into a coroutine result, resuming the
 * continuation with the returned Cart or a Failure. The response code is mapped to HttpStatus and
 * sorted into success, Unauthorized, the BadRequest–GatewayTimeout range and everything else.
 * Every path except a success with a value and Unauthorized goes through handleGetCartError with
 * cartId.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right


import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.Cart
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RedeemCouponServiceCallback<TValue, TErrors> (
    private val continuation: Continuation<Either<Failure, Cart>>,
    private val delegation: HybrisDelegation,
    private val cartId: String) : ServiceCallback<TValue, TErrors> {


    override fun handle(response: ServiceResponse<TValue, TErrors>) {

        val status = HttpStatus.getByCode(response.responseCode)

        // Success runs from OK to PartialContent by HttpStatus ordering. A success with no value
        // is still reported as a failure, with no error messages.
        if (status >= HttpStatus.OK && status <= HttpStatus.PartialContent) {
            if (response.value != null) {
                continuation.resume(Right(response.value as Cart))
            } else {
                continuation.resume(Left(delegation.errorHandler.handleGetCartError(
                    cartId,
                    response.responseCode,
                    null)))
            }
        } else if (status == HttpStatus.Unauthorized) {
            // Unauthorized is tested before the BadRequest–GatewayTimeout range, so it yields
            // Failure.Unauthorized rather than a handler result.
            continuation.resume(Left(Failure.Unauthorized))
        } else if (status >= HttpStatus.BadRequest && status <= HttpStatus.GatewayTimeout) {
            // Only this branch passes the response's errors, cast to ErrorMessages?, on to the
            // handler.
            val failure = delegation.errorHandler.handleGetCartError(
                cartId,
                response.responseCode,
                response.errors as ErrorMessages?)
            continuation.resume(Left(failure))
        } else {
            continuation.resume(Left(delegation.errorHandler.handleGetCartError(
                cartId,
                response.responseCode,
                null)))
        }
    }

}
