/*
 * Maps an add-to-cart service response onto the suspended coroutine's result, sorting the HTTP
 * status into success, unauthorized, client or server error, and everything else. Every failure
 * except Unauthorized is built by the delegation's errorHandler, keyed by the cart id.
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
import com.galvelix.sdk.models.CartId
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The type parameters only match ServiceCallback's signature. The value is always cast to Cart, so
 * the connector has to deliver a Cart body.
 */
internal class HybrisDelegationAddProductToCartCallback<TValue, TErrors>(
    private val continuation: Continuation<Either<Failure, Cart>>,
    private val delegation: HybrisDelegation,
    private val cartId: CartId,
) : ServiceCallback<TValue, TErrors> {

    override fun handle(response: ServiceResponse<TValue, TErrors>) {
        // The two range checks below compare HttpStatus values with their own ordering, not raw
        // integers.
        val responseCode = HttpStatus.getByCode(response.responseCode)
        if (responseCode >= HttpStatus.OK && responseCode <= HttpStatus.PartialContent) {
            // A success status without a body still fails: it is reported through
            // handleGetCartError with no error details.
            if (response.value != null) {
                continuation.resume(Right(response.value as Cart))
            } else {
                continuation.resume(Left(delegation.errorHandler.handleGetCartError(cartId.value, response.responseCode, null)))
            }
        } else if (responseCode == HttpStatus.Unauthorized) {
            // This is checked before the BadRequest..GatewayTimeout range, so a 401 always yields
            // Failure.Unauthorized even if it sorts inside that range.
            continuation.resume(Left(Failure.Unauthorized))
        } else if (responseCode >= HttpStatus.BadRequest && responseCode <= HttpStatus.GatewayTimeout) {
            // The nullable cast lets a missing error body through as null.
            continuation.resume(Left(delegation.errorHandler.handleGetCartError(cartId.value, response.responseCode, response.errors as ErrorMessages?)))
        } else {
            // Any status outside the listed ranges, for example an informational or redirect code,
            // reaches the handler without an error body.
            continuation.resume(Left(delegation.errorHandler.handleGetCartError(cartId.value, response.responseCode, null)))
        }
    }
}
