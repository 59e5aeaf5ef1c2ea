/*
 * Returns the IDs of the locally stored last-viewed products, leaving out the ID passed as params.
 * Any exception thrown while reading or mapping the records is logged as a warning and turned into
 * a Failure.Unhandled.
 */
package com.galvelix.deichmannapp.product.domain

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber

class GetLastViewedProductIds(
    val storage: Storage,
    val shopConnector: ShopConnector,
) : Interactor<String, List<String>> {
    private val recentProductsDao = storage.lastViewedProductsDao

    override suspend fun run(params: String): Either<Failure, List<String>> {
        try {
            val productItems = recentProductsDao.getLastViewedProducts()

            // Stored order is kept, and every entry equal to params is dropped. For example,
            // records [A, B, A] with params A give [B].
            return Right(
                productItems
                    .map { it.productId }
                    .filterNot { it == params },
            )
        } catch (e: Exception) {
            // The exception is only logged; the returned Failure does not carry it.
            Timber.w(e)

            return Left(
                Failure.Unhandled(Throwable()),
            )
        }
    }
}
