/*
 * Adapts a Hybris ServiceCallback for query searches to a suspended continuation that gets an
 * Either of Failure or SearchResult. The response code picks one of four paths: success with a
 * body, Unauthorized, the BadRequest..GatewayTimeout range, or any other code. Each path resumes
 * exactly once, and every failure except Unauthorized comes from HybrisErrorHandler.handleError.
 * The unchecked casts assume a SearchResult value and ErrorMessages errors, and any other type
 * throws.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.commerce.models.SearchResult
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hybris callback to transform query search calls to Kotlin coroutines.
 */
@Suppress("unchecked_cast")
internal class SearchForQueryServiceCallback<TValue, TErrors>(
    private val continuation: Continuation<Either<Failure, SearchResult>>,
    private val errorHandler: HybrisErrorHandler
) : ServiceCallback<TValue, TErrors> {

    override fun handle(response: ServiceResponse<TValue, TErrors>) {
        // Branching uses the HttpStatus form, but handleError still gets the raw integer code.
        val statusCode = HttpStatus.getByCode(response.responseCode)
        when {
            statusCode in HttpStatus.OK..HttpStatus.PartialContent -> {
                // An empty success body is reported through handleError without messages rather
                // than as a null result.
                if (response.value != null) {
                    continuation.resume(
                        Right(response.value as SearchResult)
                    )
                } else {
                    continuation.resume(
                        Left(
                            errorHandler.handleError(
                                response.responseCode,
                                null
                            )
                        )
                    )
                }
            }
            // Tested before the range check, so this case always yields Failure.Unauthorized and
            // never reaches the error handler.
            statusCode == HttpStatus.Unauthorized -> continuation.resume(
                Left(
                    Failure.Unauthorized
                )
            )
            // Server-supplied errors are forwarded only here. An unknown or out-of-range code
            // falls to the last branch with null errors.
            statusCode in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                continuation.resume(
                    Left(
                        errorHandler.handleError(
                            response.responseCode,
                            response.errors as ErrorMessages?
                        )
                    )
                )
            }
            else -> continuation.resume(
                Left(
                    errorHandler.handleError(
                        response.responseCode,
                        null
                    )
                )
            )
        }
    }
}
