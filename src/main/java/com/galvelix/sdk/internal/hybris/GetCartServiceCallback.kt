/*
 * Turns a Commerce Cloud cart fetch reply into a Cart or a Failure for the suspended caller.
 * handle classifies the response code and resumes the continuation once. Every failure except
 * Unauthorized comes from delegation.errorHandler.handleGetCartError, which also receives the cart
 * id, so the error can refer to the cart that was asked for.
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
internal class GetCartServiceCallback(
    private val continuation: Continuation<Either<Failure, Cart>>,
    private val delegation: HybrisDelegation,
    private val id: String
) : ServiceCallback<Cart, ErrorMessages> {
    /**
     * Must be invoked once per request, since each branch resumes the continuation and a second
     * resume throws.
     */
    override fun handle(response: ServiceResponse<Cart, ErrorMessages>) {
        val status = HttpStatus.getByCode(response.responseCode)
        when {
            // A body is required even on success. For example, 204 with a null value becomes
            // handleGetCartError(id, 204, null).
            status >= HttpStatus.OK && status <= HttpStatus.PartialContent -> {
                // c'1 érkezett objektum?
                if (response.value != null) {
                    val result = response.value as Cart
                    continuation.resume(Right(result))
                } else { // nincs objektum
                    continuation.resume(Left(delegation.errorHandler.handleGetCartError(
                            id,
                            response.responseCode,
                            null
                        )))
                }
            }
            // Must come before the BadRequest..GatewayTimeout branch, because 401 lies inside that
            // range and would otherwise get a cart-specific error.
            status == HttpStatus.Unauthorized -> {
                continuation.resume(Left(Failure.Unauthorized))
            }
            // HybrisErrorHandler
            status >= HttpStatus.BadRequest && status <= HttpStatus.GatewayTimeout -> {
                // Only 4xx/5xx-range codes pass the server's ErrorMessages to the handler.
                continuation.resume(Left(delegation.errorHandler.handleGetCartError(
                        id,
                        response.responseCode,
                        response.errors as ErrorMessages?
                    )))
            }
            else -> {
                // Codes outside both ranges, such as a 3xx redirect, reach the handler with null
                // errors.
                continuation.resume(Left(delegation.errorHandler.handleGetCartError(
                        id,
                        response.responseCode,
                        null
                    )))
            }
        }
    }
}
