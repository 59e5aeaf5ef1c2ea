/*
 * Turns the Commerce Cloud reply to a coupon delete into the updated Cart or a Failure, and hands
 * it to the suspended caller. handle maps the raw code to an HttpStatus, picks one branch by
 * status range and resumes the continuation once. Failures other than Unauthorized are built by
 * delegation.errorHandler.handleGetCartError with cartId, the same mapping GetCartServiceCallback
 * uses.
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

/**
 * Service response handler from the Commerce Cloud API.
 *
 */
internal class DeleteCouponServiceCallback(
    private val continuation: Continuation<Either<Failure, Cart>>,
    private val delegation: HybrisDelegation,
    private val cartId: String
) : ServiceCallback<Cart, ErrorMessages> {
    /**
     * Expects one call per request, because every branch resumes the continuation and resuming the
     * same continuation a second time throws IllegalStateException.
     */
    override fun handle(response: ServiceResponse<Cart, ErrorMessages>) {
        val status = HttpStatus.getByCode(response.responseCode)
        when {
            // A success is decided by where the status falls in HttpStatus's ordering, not by the
            // body. For example, 204 with no body takes the null path and becomes a failure.
            status >= HttpStatus.OK && status <= HttpStatus.PartialContent -> {
                // c'1 érkezett objektum?
                if (response.value != null) {
                    val result = response.value as Cart
                    continuation.resume(Right(result))
                } else { // nincs objektum
                    continuation.resume(Left(delegation.errorHandler.handleGetCartError(
                            cartId,
                            response.responseCode,
                            null
                        )))
                }
            }
            // This branch is tested before the BadRequest..GatewayTimeout range, which holds 401
            // in numeric order, so a 401 gives Failure.Unauthorized instead of a handler-built
            // failure.
            status == HttpStatus.Unauthorized -> {
                continuation.resume(Left(Failure.Unauthorized))
            }
            // HybrisErrorHandler
            status >= HttpStatus.BadRequest && status <= HttpStatus.GatewayTimeout -> {
                // Only this branch forwards the error body. For example, 404 reaches the handler
                // with its ErrorMessages, while a code outside both ranges, such as 302, reaches
                // it with null.
                continuation.resume(Left(delegation.errorHandler.handleGetCartError(
                        cartId,
                        response.responseCode,
                        response.errors as ErrorMessages?
                    )))
            }
            else -> continuation.resume(Left(delegation.errorHandler.handleGetCartError(
                    cartId,
                    response.responseCode,
                    null
                )))
        }
    }
}
