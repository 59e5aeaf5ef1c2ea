/*
 * Turns a Commerce Cloud brand lookup reply into a Brand or a Failure for the suspended caller.
 * handle classifies the response code into success, Unauthorized, 4xx/5xx or other, and each class
 * resumes the continuation once. Every failure except Unauthorized comes from
 * HybrisErrorHandler.handleError.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.Brand
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Service response handler from the Commerce Cloud API.
 *
 */
internal class GetBrandServiceCallback(
    private val continuation: Continuation<Either<Failure, Brand>>,
    private val errorHandler: HybrisErrorHandler
) : ServiceCallback<Brand, ErrorMessages> {
    /**
     * Every path resumes the continuation, so this must run only once per request.
     */
    override fun handle(response: ServiceResponse<Brand, ErrorMessages>) {
        val status = HttpStatus.getByCode(response.responseCode)
        when {
            // A 2xx-range status with a null value still fails. For example, 204 gives
            // handleError(204, null).
            status >= HttpStatus.OK && status <= HttpStatus.PartialContent -> {
                // c'1 érkezett objektum?
                if (response.value != null) {
                    val result = response.value as Brand
                    continuation.resume(Right(result))
                } else { // nincs objektum
                    continuation.resume(Left(errorHandler.handleError(response.responseCode, null)))
                }
            }
            // Without this earlier check, 401 would match the error range below and go through
            // handleError.
            status == HttpStatus.Unauthorized -> {
                continuation.resume(Left(Failure.Unauthorized))
            }
            // HybrisErrorHandler
            status >= HttpStatus.BadRequest && status <= HttpStatus.GatewayTimeout -> {
                // The ErrorMessages body is passed only for BadRequest..GatewayTimeout. Other
                // codes send null.
                continuation.resume(Left(errorHandler.handleError(
                        response.responseCode, response.errors as ErrorMessages?
                    )))
            }
            else -> {
                continuation.resume(Left(errorHandler.handleError(response.responseCode, null)))
            }
        }
    }
}
