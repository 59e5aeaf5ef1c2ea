/*
 * Adapts a Hybris ServiceCallback for full query searches to a suspended continuation. It sorts
 * the response code into success, Unauthorized, the BadRequest..GatewayTimeout range or anything
 * else, and resumes once with a SearchResult or a Failure. All failures except Unauthorized are
 * built by the shared HybrisErrorHandler. TValue and TErrors are unchecked, so the request must
 * produce SearchResult values and ErrorMessages errors, or the casts throw inside handle.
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
 * Hybris callback to transform full query search calls to Kotlin coroutines.
 */
@Suppress("unchecked_cast")
internal class SearchForFullQueryServiceCallback<TValue, TErrors>(
    private val continuation: Continuation<Either<Failure, SearchResult>>,
    private val errorHandler: HybrisErrorHandler
) : ServiceCallback<TValue, TErrors> {

    override fun handle(response: ServiceResponse<TValue, TErrors>) {
        // The raw code is kept for handleError, while the HttpStatus form is only used to pick a
        // branch.
        val statusCode = HttpStatus.getByCode(response.responseCode)
        when {
            statusCode in HttpStatus.OK..HttpStatus.PartialContent -> {
                // A success status with no body still counts as a failure, and handleError gets no
                // error messages.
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
            // when takes the first matching branch, so Unauthorized maps to Failure.Unauthorized
            // even if it also lies in the range below.
            statusCode == HttpStatus.Unauthorized -> continuation.resume(
                Left(
                    Failure.Unauthorized
                )
            )
            // Only statuses in this range pass the response errors on, cast to ErrorMessages?, so
            // a null stays null. Codes outside every range reach handleError with null errors.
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
