/*
 * Loads the product list for a category through the shop connector and passes a success through
 * unchanged. On failure it wraps the failure in a RuntimeException and logs it at warning level
 * when the failure's text mentions ProductNotFound, otherwise at error level. It then reports the
 * exception as a non-fatal error and returns the original failure.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import timber.log.Timber
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.CategoryId

class GetProductsForCategory(
    private val connector: ShopConnector,
    private val crashTracking: CrashTracking
) : Interactor<CategoryId, List<Product>> {

    override suspend fun run(params: CategoryId): Either<Failure, List<Product>> {
        return when (val result = connector.getProductsForCategory(params.value)) {
            is Right -> Right(result.value)
            is Left -> {
                val failure = result.value
                val additionalMessage = "Failure occurred during loading product list by categoryId"
                val exception = RuntimeException("$additionalMessage: $failure", failure.throwable)
                // The check relies on the failure's toString output containing that substring.
                if (failure.toString().contains("ProductNotFound")) {
                    Timber.w(exception)
                } else {
                    Timber.e(exception)
                }
                crashTracking.sendNonFatalError(exception)
                Left(failure)
            }
        }
    }
}
