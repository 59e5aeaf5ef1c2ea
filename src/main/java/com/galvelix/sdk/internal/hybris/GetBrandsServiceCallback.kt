/*
 * Turns a Commerce Cloud brand list reply into Brands or a Failure for the suspended caller. The
 * error type here is Void, so no structured error body reaches HybrisErrorHandler.handleError. The
 * status classification and the resume-once rule match the single-brand callback.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.Brands
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Service response handler from the Commerce Cloud API.
 *
 */
internal class GetBrandsServiceCallback(
    private val continuation: Continuation<Either<Failure, Brands>>,
    private val errorHandler: HybrisErrorHandler
) : ServiceCallback<Brands, Void> {
    /**
     * Each branch resumes the continuation exactly once, so a repeated call would throw
     * IllegalStateException.
     */
    override fun handle(response: ServiceResponse<Brands, Void>) {
        val status = HttpStatus.getByCode(response.responseCode)
        when {
            // A status between OK and PartialContent with no value is still reported as a failure,
            // carrying the response code.
            status >= HttpStatus.OK && status <= HttpStatus.PartialContent -> {
                // c'1 érkezett objektum?
                if (response.value != null) {
                    val result = response.value as Brands
                    continuation.resume(Right(result))
                } else { // nincs objektum
                    // handleError gets the code alone. For example, 204 gives handleError(204,
                    // null).
                    continuation.resume(Left(errorHandler.handleError(response.responseCode, null)))
                }
            }
            // This branch must stay ahead of the error range, or 401 would be mapped by
            // handleError.
            status == HttpStatus.Unauthorized -> {
                continuation.resume(Left(Failure.Unauthorized))
            }
            // HybrisErrorHandler
            status >= HttpStatus.BadRequest && status <= HttpStatus.GatewayTimeout -> {
                // Here the body is typed Void?, so the handler gets the code plus that value.
                continuation.resume(Left(errorHandler.handleError(
                        response.responseCode, response.errors as Void?
                    )))
            }
            else -> {
                continuation.resume(Left(errorHandler.handleError(response.responseCode, null)))
            }
        }
    }
}
