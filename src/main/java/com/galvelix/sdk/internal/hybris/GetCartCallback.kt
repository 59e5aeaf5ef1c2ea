/*
 * Turns a cart service response into an Either and resumes the waiting coroutine with it, calling
 * resume once in every branch. A success status with a body gives Right. A 401 gives
 * Failure.Unauthorized. Every other status goes through the delegation's error handler with the
 * cart id and status code.
 */
package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.Cart
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/*
 * Callback for getting the cart.
 * Used to resume the coroutine.
 */
internal class GetCartCallback(
    private val continuation: Continuation<Either<Failure, Cart>>,
    private val delegation: HybrisDelegation,
    private val cartId: String
) : ServiceCallback<Cart, ErrorMessages> {

    /**
     * Called when a response is received from the service.
     */
    override fun handle(response: ServiceResponse<Cart, ErrorMessages>) {
        // Branch order matters here. Unauthorized is matched before the BadRequest..GatewayTimeout
        // range, so a 401 gives Failure.Unauthorized, which doRequestWithFreshToken retries once
        // after a forced refresh, instead of the handler's mapped error.
        when (HttpStatus.getByCode(response.responseCode)) {
            in HttpStatus.OK..HttpStatus.PartialContent -> response.value?.let {
                // A success status with no body is not treated as success; it goes to the error
                // handler with no error messages.
                continuation.resume(Right(it as Cart))
            } ?: continuation.resume(Left(delegation.errorHandler.handleGetCartError(cartId, response.responseCode, null)))
            HttpStatus.Unauthorized -> continuation.resume(Left(Failure.Unauthorized))
            in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> continuation.resume(Left(delegation.errorHandler.handleGetCartError(cartId, response.responseCode, (response.errors as ErrorMessages?))))
            else -> continuation.resume(Left(delegation.errorHandler.handleGetCartError(cartId, response.responseCode, null)))
        }
    }
}
