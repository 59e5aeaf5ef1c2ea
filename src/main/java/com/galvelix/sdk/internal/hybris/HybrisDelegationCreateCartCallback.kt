/*
 * Completes a suspended create-cart call from the service response. A body returned with a success
 * status becomes the new Cart. Every failure except Unauthorized is produced by
 * handleCreateCartError and labelled with the id of the cart being replaced.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.Cart
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.models.CartId
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * oldCartId is nullable, so a cart can be created without a previous one. The callback uses it
 * only to label failures.
 */
internal class HybrisDelegationCreateCartCallback<TValue, TErrors>(
    private val continuation: Continuation<Either<Failure, Cart>>,
    private val delegation: HybrisDelegation,
    private val oldCartId: CartId?,
) : ServiceCallback<TValue, TErrors> {

    /**
     * Every path resumes the continuation once: Right with the Cart, Left for
     * Unauthorized, or the handler's result otherwise.
     */
    override fun handle(response: ServiceResponse<TValue, TErrors>) {
        // The branches are tested top to bottom against HttpStatus's own ordering, and the first
        // match wins.
        when (HttpStatus.getByCode(response.responseCode)) {
            in HttpStatus.OK..HttpStatus.PartialContent -> {
                // A success status with a null value is still reported as a creation failure.
                if (response.value != null) {
                    continuation.resume(Right(response.value as Cart))
                } else {
                    // When there is no previous cart, the handler receives the literal string
                    // "null". For example, a first cart that comes back 200 with an empty body is
                    // reported under cart id "null".
                    continuation.resume(Left(delegation.errorHandler.handleCreateCartError(
                            oldCartId?.value ?: "null",
                            response.responseCode,
                            null
                        )))
                }
            }
            // Unauthorized is matched on its own, before the BadRequest..GatewayTimeout range, and
            // never goes through the handler.
            HttpStatus.Unauthorized -> {
                continuation.resume(Left(Failure.Unauthorized))
            }
            in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                // The error body is not passed on; no
                // error details reach the handler here.
                continuation.resume(Left(delegation.errorHandler.handleCreateCartError(
                        oldCartId?.value ?: "null",
                        response.responseCode,
                        null
                    )))
            }
            else -> {
                // Codes outside all the listed ranges end up with the same handler call as the
                // 4xx–5xx branch.
                continuation.resume(Left(delegation.errorHandler.handleCreateCartError(
                        oldCartId?.value ?: "null",
                        response.responseCode,
                        null
                    )))
            }
        }
    }
}
