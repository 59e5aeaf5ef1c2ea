/*
 * Resolves a suspended add-to-wishlist call from the service response, using the same status
 * buckets as the cart callbacks. Failures go to handleAddProductToWishlistError and carry the
 * product id, so the handler can say which product was rejected.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.commerce.models.Wishlist
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * productId is used only to label failures. The success value is always cast to Wishlist, whatever
 * TValue is.
 */
internal class HybrisDelegationAddProductToWishlistCallback<TValue, TErrors>(
    private val continuation: Continuation<Either<Failure, Wishlist>>,
    private val delegation: HybrisDelegation,
    private val productId: String,
) : ServiceCallback<TValue, TErrors> {

    override fun handle(response: ServiceResponse<TValue, TErrors>) {
        // The `when` checks its branches in order. A status that lies in no branch falls through
        // to else.
        when (HttpStatus.getByCode(response.responseCode)) {
            in HttpStatus.OK..HttpStatus.PartialContent -> {
                // A 2xx status with no body is treated as a failure, not as an empty wishlist.
                if (response.value != null) {
                    continuation.resume(Right(response.value as Wishlist))
                } else {
                    // Error details are null here because a successful status carries no error
                    // body.
                    continuation.resume(Left(delegation.errorHandler.handleAddProductToWishlistError(
                            productId,
                            response.responseCode,
                            null
                        )))
                }
            }

            // Unauthorized skips the error handler entirely and maps straight to
            // Failure.Unauthorized.
            HttpStatus.Unauthorized -> {
                continuation.resume(Left(Failure.Unauthorized))
            }

            in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                // This is the only branch that forwards the response's errors, cast to
                // ErrorMessages and possibly null.
                continuation.resume(Left(delegation.errorHandler.handleAddProductToWishlistError(
                        productId,
                        response.responseCode,
                        response.errors as ErrorMessages?
                    )))
            }

            else -> {
                // Statuses outside every range, for example redirects, reach the handler with null
                // error details.
                continuation.resume(Left(delegation.errorHandler.handleAddProductToWishlistError(
                        productId,
                        response.responseCode,
                        null
                    )))
            }
        }
    }
}
