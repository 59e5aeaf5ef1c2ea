/*
 * Bridges a callback-based category request into a coroutine: the caller suspends on the
 * continuation, the service library calls handle with the response, and handle resumes the
 * continuation with either the category hierarchy or a Failure. Each call of handle resumes
 * exactly once, and the HTTP status picks the branch. Every non-success result goes through
 * HybrisErrorHandler, except Unauthorized, which maps straight to Failure.Unauthorized.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.CategoryHierarchy
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HybrisDelegationGetCategoriesCallback(
    private val continuation: Continuation<Either<Failure, CategoryHierarchy>>,
    private val handler: HybrisErrorHandler
) : ServiceCallback<CategoryHierarchy, Void> {
    override fun handle(response: ServiceResponse<CategoryHierarchy, Void>) {
        val status = HttpStatus.getByCode(response.responseCode)
        when {
            status in HttpStatus.OK..HttpStatus.PartialContent -> {
                if (response.value != null) {
                    val categoryHierarchy: CategoryHierarchy = (response.value)
                    continuation.resume(Right(categoryHierarchy))
                } else {
                    // A success status without a body is still a failure; for example, a 200 with
                    // a null value ends as Left(handleError(200, null)).
                    continuation.resume(Left(handler.handleError(response.responseCode, errors = null)))
                }

            }
            // This is tested before the error range, so an Unauthorized status that lies inside
            // that range still yields Failure.Unauthorized rather than a handler result.
            status == HttpStatus.Unauthorized -> {
                continuation.resume(Left(Failure.Unauthorized))
            }
            status in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                continuation.resume(Left(handler.handleError(response.responseCode, response.errors)))
            }

            else ->
                continuation.resume(Left(handler.handleError(response.responseCode, errors = null)))
        }
    }


}
