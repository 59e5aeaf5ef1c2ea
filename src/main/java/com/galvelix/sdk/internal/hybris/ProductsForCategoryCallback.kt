/*
 * Adapts the service callback for a category product search to a suspended coroutine. It resumes
 * the coroutine with the SearchResult, or with a Failure chosen from the status code. The supplied
 * HybrisErrorHandler builds the failures for error statuses, except Unauthorized, which maps
 * directly.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either.Left
import arrow.core.Either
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

internal class ProductsForCategoryCallback(
        private val continuation: Continuation<Either<Failure, SearchResult>>,
        private val handler: HybrisErrorHandler
) : ServiceCallback<SearchResult, ErrorMessages> {

    override fun handle(response: ServiceResponse<SearchResult, ErrorMessages>) {
        with(response) {
            val httpCode = HttpStatus.getByCode(responseCode)
            when {
                httpCode in HttpStatus.OK..HttpStatus.PartialContent -> {
                    // A success status without a body resumes with a handler failure built from
                    // the code alone.
                    value?.let {
                        continuation.resume(Right(it))
                    } ?: continuation.resume(Left(handler.handleError(responseCode, null)))
                }
                // Checked before the error range because when picks the first matching branch.
                httpCode == HttpStatus.Unauthorized -> {
                    continuation.resume(Left(Failure.Unauthorized))
                }
                httpCode in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                    // Only this range hands the server's error messages to the handler, and other
                    // statuses pass none.
                    continuation.resume(Left(handler.handleError(responseCode, errors)))
                }
                else -> {
                    continuation.resume(Left(handler.handleError(responseCode, null)))
                }
            }
        }
    }
}
