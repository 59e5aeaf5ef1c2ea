/*
 * Completes a suspended online-stock lookup: handle receives the library's ProductStocks response,
 * maps a successful body to StockData with toStockData, and resumes the waiting continuation with
 * Right. Every other outcome resumes it with a Left carrying a Failure, built by the handler
 * except for Unauthorized. The status ladder follows the same order as the category and checkout
 * callbacks.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.commerce.models.ProductStocks
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.internal.hybris.mappers.toStockData
import com.galvelix.sdk.models.StockData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HybrisDelegationGetOnlineStockCallback(
    private val continuation: Continuation<Either<Failure, StockData>>,
    private val handler: HybrisErrorHandler
) : ServiceCallback<ProductStocks, ErrorMessages> {
    override fun handle(response: ServiceResponse<ProductStocks, ErrorMessages>) {
        val status = HttpStatus.getByCode(response.responseCode)
        when {
            // Range membership follows HttpStatus's ordering, so every status from OK through
            // PartialContent counts as success, not only OK itself.
            status in HttpStatus.OK..HttpStatus.PartialContent -> {
                if (response.value != null) {

                    val productOnlineStock = (response.value).toStockData()

                    continuation.resume(Right(productOnlineStock))
                } else {
                    // Reached when a success status carries no body, so an empty 200 still ends as
                    // a handler-built Failure rather than an empty StockData.
                    continuation.resume(Left(handler.handleError(response.responseCode, errors = null)))
                }

            }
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
