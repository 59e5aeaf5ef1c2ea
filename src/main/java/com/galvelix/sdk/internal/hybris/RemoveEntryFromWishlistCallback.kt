/*
 * Turns a ServiceResponse from a wishlist entry removal into an Either and resumes the waiting
 * coroutine with it, so a suspending caller gets either the updated Wishlist or a Failure. A
 * success code with a body gives Right. Unauthorized maps straight to Failure.Unauthorized. Every
 * other outcome is mapped by handleRemoveEntryFromWishlistError on the delegation's error handler,
 * keyed by entryId.
 */
package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.commerce.models.Wishlist
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Each response resumes the continuation once, so one instance must be used for a single request.
 */
internal class RemoveEntryFromWishlistCallback<TValue, TErrors>(
    private val continuation: Continuation<Either<Failure, Wishlist>>,
    private val delegation: HybrisDelegation,
    private val entryId: String,
) : ServiceCallback<TValue, TErrors> {

    override fun handle(response: ServiceResponse<TValue, TErrors>) {
        // The when takes the first matching branch, so a status equal to Unauthorized never
        // reaches the BadRequest..GatewayTimeout range.
        when (HttpStatus.getByCode(response.responseCode)) {
            in HttpStatus.OK..HttpStatus.PartialContent -> {
                if (response.value != null) {
                    // The cast is checked, so a value of any other type throws instead of
                    // resuming.
                    continuation.resume(Right(response.value as Wishlist))
                } else {
                    // For example, a 200 with a null value becomes a Left with null error
                    // messages.
                    continuation.resume(Left(delegation.errorHandler.handleRemoveEntryFromWishlistError(
                            entryId,
                            response.responseCode,
                            null,
                        )))
                }
            }
            HttpStatus.Unauthorized -> {
                continuation.resume(Left(Failure.Unauthorized))
            }
            in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                // Server error messages are forwarded only for statuses inside this range. Any
                // status outside the ranges falls to else with null.
                continuation.resume(Left(delegation.errorHandler.handleRemoveEntryFromWishlistError(
                        entryId,
                        response.responseCode,
                        response.errors as ErrorMessages?,
                    )))
            }
            else -> {
                continuation.resume(Left(delegation.errorHandler.handleRemoveEntryFromWishlistError(
                        entryId,
                        response.responseCode,
                        null,
                    )))
            }
        }
    }
}
