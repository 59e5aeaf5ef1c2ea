/*
 * Fetches one product by id as a suspending call: it switches to the delegation's operations
 * dispatcher, wraps the connector's callback-based getProductForId in a cancellable suspension,
 * and turns the HTTP outcome into an Either. A successful HybrisProduct is then passed through
 * toVerifiedBrandEither with the price formatter, which returns its own Either, so callers get one
 * result covering both the request and the brand check. Error results are built by the
 * delegation's errorHandler with the requested id value.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.commerce.models.Product as HybrisProduct
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.hybris.mappers.toVerifiedBrandEither
import com.galvelix.sdk.internal.utils.Logging
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import kotlin.coroutines.resume

internal class HybrisDelegationGetProductLambda(
    private val delegation: HybrisDelegation,
    private val id: String,
    private val priceFormatter: PriceFormatter
    ) {
    suspend operator fun invoke(productId: ProductId): Either<Failure,Product>{
        val notCachedId = productId.value
        // The request and the wait for its callback run on operationsDispatcher; mapping happens
        // only after this block returns.
        val product = withContext(delegation.operationsDispatcher){
            // If the caller is cancelled while waiting, this suspension ends with cancellation
            // instead of a result.
            suspendCancellableCoroutine<Either<Failure, HybrisProduct>> { continuation ->
                Logging.d("HybrisDelegation","Now fetching product for id $id")
                delegation.connector.getProductForId(object : ServiceCallback<HybrisProduct, ErrorMessages> {
                    override fun handle(response: ServiceResponse<HybrisProduct, ErrorMessages>) {
                        val status = HttpStatus.getByCode(response.responseCode)
                        when {
                            status in HttpStatus.OK..HttpStatus.PartialContent -> {
                                if (response.value != null) {
                                    val hybrisProduct: HybrisProduct = (response.value)
                                    continuation.resume(Right(hybrisProduct))
                                } else {
                                    continuation.resume(Left(delegation.errorHandler.handleGetProductByIdError(notCachedId, response.responseCode, errors = null)))
                                }

                            }
                            // Unauthorized bypasses handleGetProductByIdError, so this failure
                            // carries no product id.
                            status == HttpStatus.Unauthorized -> {
                                continuation.resume(Left(Failure.Unauthorized))
                            }
                            status in HttpStatus.BadRequest..HttpStatus.GatewayTimeout -> {
                                continuation.resume(Left(delegation.errorHandler.handleGetProductByIdError(notCachedId, response.responseCode, response.errors)))
                            }

                            else ->
                                continuation.resume(Left(delegation.errorHandler.handleGetProductByIdError(notCachedId, response.responseCode, errors = null)))
                        }
                    }
                }, notCachedId)
            }
        }
        // A Left already has the needed type and is returned as is; a Right is mapped, with its
        // ProductId built from the constructor's id rather than from productId.
        return when (product) {
            is Left -> product
            is Right -> product.value.toVerifiedBrandEither(ProductId(id), priceFormatter)
        }
    }
}
