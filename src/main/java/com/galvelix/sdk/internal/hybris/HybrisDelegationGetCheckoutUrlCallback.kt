/*
 * Turns the service's asynchronous checkout response into a result for a suspended coroutine: the
 * caller hands in its continuation, the library invokes handle, and handle resumes that
 * continuation once with a Checkout or a Failure. The raw HybrisCheckout is converted with
 * toCheckout before it is handed back, so the continuation never receives the library type. Error
 * statuses are translated by the shared HybrisErrorHandler, with Unauthorized short-circuited to
 * Failure.Unauthorized.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.library.hybris.models.HybrisCheckout
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.internal.hybris.mappers.toCheckout
import com.galvelix.sdk.models.Checkout
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HybrisDelegationGetCheckoutUrlCallback(
    private val continuation: Continuation<Either<Failure, Checkout>>,
    private val handler: HybrisErrorHandler
) : ServiceCallback<HybrisCheckout, ErrorMessages> {
    override fun handle(response: ServiceResponse<HybrisCheckout, ErrorMessages>) {
        val status = HttpStatus.getByCode(response.responseCode)
        when {
            status in HttpStatus.OK..HttpStatus.PartialContent -> {
                if (response.value != null) {
                    val checkoutUrl: HybrisCheckout = (response.value)
                    val checkout = checkoutUrl.toCheckout()
                    continuation.resume(Right(checkout))
                } else {
                    continuation.resume(Left(handler.handleError(response.responseCode, errors = null)))
                }

            }
            status == HttpStatus.Unauthorized -> {
                continuation.resume(Left(Failure.Unauthorized))
            }
            status in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                // Only this range forwards response.errors to the handler; the null-body path and
                // unlisted statuses pass null, so there the handler sees just the code.
                continuation.resume(Left(handler.handleError(response.responseCode, response.errors)))
            }

            else ->
                continuation.resume(Left(handler.handleError(response.responseCode, errors = null)))
        }
    }


}
