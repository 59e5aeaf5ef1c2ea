/*
 * Bridges a single-product response from the service callback to a suspended coroutine. It resumes
 * the coroutine with Right holding the product, or with Left holding a Failure. The status code
 * picks the branch, and each branch resumes once.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right


import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.commerce.models.Product
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.models.ProductId

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * fakeID.value is only passed to the error handler, alongside the status code.
 */
internal class ProductByArticleCodeCallback(
        private val continuation: Continuation<Either<Failure, Product>>,
        private val delegation: HybrisDelegation,
        private val fakeID: ProductId
) : ServiceCallback<Product, ErrorMessages> {
    
    override fun handle (response: ServiceResponse<Product, ErrorMessages>) {
        with(response) {
            val httpCode = HttpStatus.getByCode(responseCode)
            when {
                httpCode in HttpStatus.OK..HttpStatus.PartialContent -> {
                    // A success status with no body still resumes with a handler failure, and no
                    // error messages are given.
                    value?.let {
                        continuation.resume(Right(it))
                    } ?: continuation.resume(Left(delegation.errorHandler.handleGetProductByIdError(fakeID.value, responseCode, null)))
                }
                // Tested before the BadRequest..GatewayTimeout range because when takes the first
                // match, so Unauthorized maps straight to Failure.Unauthorized.
                httpCode == HttpStatus.Unauthorized -> {
                    continuation.resume(Left(Failure.Unauthorized))
                }
                httpCode in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                    // Only this range forwards the server's error messages to the handler.
                    continuation.resume(Left(delegation.errorHandler.handleGetProductByIdError(fakeID.value, responseCode, errors)))
                }
                else -> {
                    continuation.resume(Left(delegation.errorHandler.handleGetProductByIdError(fakeID.value, responseCode, null)))
                }
            }
        }
    }
}
