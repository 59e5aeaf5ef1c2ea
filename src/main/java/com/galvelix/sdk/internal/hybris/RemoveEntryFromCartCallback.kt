/*
 * Turns a ServiceResponse from a cart call into an Either and resumes the waiting coroutine with
 * it, so a suspending caller gets either a Cart or a Failure. A success code with a body gives
 * Right. Unauthorized maps straight to Failure.Unauthorized. Every other outcome becomes a Left
 * built by the delegation's error handler from cartId and the response code.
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

/**
 * Every branch of handle resumes the continuation once, so an instance can serve only one
 * response; a second resume on the same continuation throws.
 */
internal class RemoveEntryFromCartCallback<TValue, TErrors>(
    private val continuation: Continuation<Either<Failure, Cart>>,
    private val delegation: HybrisDelegation,
    private val cartId: String,
) : ServiceCallback<TValue, TErrors> {

    override fun handle(response: ServiceResponse<TValue, TErrors>) {
        // Branches are tried in order, so Unauthorized is matched before the wider
        // BadRequest..GatewayTimeout range is tested.
        when (HttpStatus.getByCode(response.responseCode)) {
            in HttpStatus.OK..HttpStatus.PartialContent -> {
                if (response.value != null) {
                    // The cast is checked at runtime, so a non-null value that is not a Cart
                    // throws ClassCastException instead of resuming.
                    continuation.resume(Right(response.value as Cart))
                } else {
                    // A success code without a body, for example a 200 with a null value, still
                    // yields a Left; no error messages are passed because the response carried
                    // none.
                    continuation.resume(Left(delegation.errorHandler.handleGetCartError(
                            cartId,
                            response.responseCode,
                            null,
                        )))
                }
            }
            HttpStatus.Unauthorized -> {
                continuation.resume(Left(Failure.Unauthorized))
            }
            in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                // Only this branch forwards the server's error messages, cast to ErrorMessages, so
                // the handler can use them.
                continuation.resume(Left(delegation.errorHandler.handleGetCartError(
                        cartId,
                        response.responseCode,
                        response.errors as ErrorMessages?,
                    )))
            }
            else -> {
                continuation.resume(Left(delegation.errorHandler.handleGetCartError(
                        cartId,
                        response.responseCode,
                        null,
                    )))
            }
        }
    }
}
