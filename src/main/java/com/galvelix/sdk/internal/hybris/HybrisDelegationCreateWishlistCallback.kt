/*
 * Completes a suspended create-wishlist call. The status is sorted into success, unauthorized,
 * 4xx–5xx or other, and each bucket resumes the continuation once. Failures come from
 * handleCreateWishlistError, which receives no identifier, only the status code and any error
 * body.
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
 * Apart from the continuation, the only state is the delegation, which supplies the error handler.
 */
internal class HybrisDelegationCreateWishlistCallback<TValue, TErrors>(
    private val continuation: Continuation<Either<Failure, Wishlist>>,
    private val delegation: HybrisDelegation,
) : ServiceCallback<TValue, TErrors> {

    override fun handle(response: ServiceResponse<TValue, TErrors>) {
        // Branches are tried in order, so Unauthorized is claimed before the general error range.
        when (HttpStatus.getByCode(response.responseCode)) {
            in HttpStatus.OK..HttpStatus.PartialContent -> {
                // The body is cast to Wishlist without any check of TValue.
                if (response.value != null) {
                    continuation.resume(Right(response.value as Wishlist))
                } else {
                    // A 2xx response without a body becomes a failure with no error details.
                    continuation.resume(Left(delegation.errorHandler.handleCreateWishlistError(
                            response.responseCode,
                            null
                        )))
                }
            }

            // A 401 resolves directly to Failure.Unauthorized.
            HttpStatus.Unauthorized -> {
                continuation.resume(Left(Failure.Unauthorized))
            }

            in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                // Error details are forwarded only in this branch, and a missing error body passes
                // through as null.
                continuation.resume(Left(delegation.errorHandler.handleCreateWishlistError(
                        response.responseCode,
                        response.errors as ErrorMessages?
                    )))
            }

            else -> {
                // Any status outside the recognised ranges reaches the handler with null error
                // details.
                continuation.resume(Left(delegation.errorHandler.handleCreateWishlistError(
                        response.responseCode,
                        null
                    )))
            }
        }
    }
}
