/*
 * Adapts a Hybris ServiceCallback for wish list calls to a suspended continuation yielding
 * Either<Failure, Wishlist>. The response code selects success, Unauthorized, the
 * BadRequest..GatewayTimeout range or a fallback. Every non-Unauthorized failure goes through the
 * delegation's errorHandler.handleGetWishlistError together with the requested wishlistId, so the
 * failure can refer to that list. The unchecked casts require the request to yield Wishlist values
 * and ErrorMessages errors.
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
 * Hybris callback to transform wish lists calls to Kotlin coroutines.
 */
@Suppress("unchecked_cast")
internal class WishlistServiceCallback<TValue, TErrors>(
    private val continuation: Continuation<Either<Failure, Wishlist>>,
    private val delegation: HybrisDelegation,
    private val wishlistId: String
) : ServiceCallback<TValue, TErrors> {

    override fun handle(response: ServiceResponse<TValue, TErrors>) {
        // The raw responseCode, not this HttpStatus, is what handleGetWishlistError receives.
        val statusCode = HttpStatus.getByCode(response.responseCode)
        when {
            statusCode in HttpStatus.OK..HttpStatus.PartialContent -> {
                // A success status without a body still becomes a wish list error for this
                // wishlistId, with no error messages.
                if (response.value != null) {
                    continuation.resume(
                        Right(response.value as Wishlist)
                    )
                } else {
                    continuation.resume(
                        Left(
                            delegation.errorHandler.handleGetWishlistError(
                                wishlistId = wishlistId,
                                responseCode = response.responseCode,
                                errors = null
                            )
                        )
                    )
                }
            }
            // Checked before the range branch, so Unauthorized never reaches
            // handleGetWishlistError.
            statusCode == HttpStatus.Unauthorized -> continuation.resume(Left(Failure.Unauthorized))
            // Response errors are passed on only in this range, and a null errors value stays null
            // after the nullable cast. Any other code falls to the last branch with errors set to
            // null.
            statusCode in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                continuation.resume(
                    Left(
                        delegation.errorHandler.handleGetWishlistError(
                            wishlistId = wishlistId,
                            responseCode = response.responseCode,
                            errors = response.errors as ErrorMessages?
                        )
                    )
                )
            }
            else -> continuation.resume(
                Left(
                    delegation.errorHandler.handleGetWishlistError(
                        wishlistId = wishlistId,
                        responseCode = response.responseCode,
                        errors = null
                    )
                )
            )
        }
    }
}
