/*
 * Loads products for a list of ids by splitting the ids into requests of at most 24, one service
 * call per chunk. Each call is awaited through a suspended coroutine. A successful response is
 * mapped to SDK products with the price formatter, and any other response becomes a Failure.
 * Failed chunks are dropped and the successful lists are concatenated, so the result is always
 * Right, possibly empty.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right


import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.commerce.models.Products
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.hybris.mappers.toList
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class ProductsChunkLoader(
    private val delegation: HybrisDelegation, private val priceFormatter: PriceFormatter
) {

    companion object {

        /**
         * Upper bound on ids per request: 50 ids become chunks of 24, 24 and 2, giving three
         * calls.
         */
        private const val MaxChunkSize = 24
    }

    /**
     * Chunks run one after another, since map waits for each suspended call before starting the
     * next. An empty id list makes no call and returns Right of an empty list.
     */
    suspend operator fun invoke(ids: List<ProductId>): Either<Failure, List<Product>> {
        return Right(ids.chunked(MaxChunkSize)
            .map { chunk ->
                withContext(delegation.operationsDispatcher) {
                    suspendCancellableCoroutine<Either<Failure, List<Product>>> { continuation ->
                        val callback = object : ServiceCallback<Products, ErrorMessages> {
                            override fun handle(response: ServiceResponse<Products, ErrorMessages>) {
                                with(response) {
                                    val httpCode = HttpStatus.getByCode(responseCode)
                                    when {
                                        httpCode in HttpStatus.OK..HttpStatus.PartialContent -> {
                                            // An empty body on a success status still counts as a
                                            // failure for this chunk.
                                            value?.let {
                                                val products = it.toList(priceFormatter)
                                                continuation.resume(Right(products))
                                            } ?: continuation.resume(Left(delegation.errorHandler.handleError(responseCode, null) { _, _ ->
                                                    ProductFailure.ProductsNotFound(chunk)
                                                }))
                                        }
                                        httpCode == HttpStatus.Unauthorized -> {
                                            continuation.resume(Left(Failure.Unauthorized))
                                        }
                                        httpCode in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                                            // Each error branch passes a lambda that ignores its
                                            // two arguments and yields ProductsNotFound carrying
                                            // this chunk's ids. Only this range also passes the
                                            // server's error messages.
                                            continuation.resume(Left(delegation.errorHandler.handleError(responseCode, errors) { _, _ ->
                                                    ProductFailure.ProductsNotFound(chunk)
                                                }))
                                        }
                                        else -> {
                                            continuation.resume(Left(delegation.errorHandler.handleError(responseCode, null) { _, _ ->
                                                    ProductFailure.ProductsNotFound(chunk)
                                                }))
                                        }
                                    }
                                }
                            }
                        }
                        // Sends this chunk's raw id values, and the response arrives in the
                        // callback built above.
                        delegation.connector.getProductsForIds(callback, chunk.map { it.value })
                    }
                }
            }
            .mapNotNull { it.getOrNull() }
            .flatten())
    }
}
