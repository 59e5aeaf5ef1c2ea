/*
 * Removes one product, by its id value, from the locally stored temporary wishlist, and reports
 * the outcome as an Either instead of throwing.
 */
package com.galvelix.deichmannapp.wishlist.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.exception.WishlistFailure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.ProductId

class RemoveProductFromWishlist(storage: Storage) :
    Interactor<ProductId, Unit> {

    private val tempWishlistProductsDao = storage.tempWishlistProductsDao

    override suspend fun run(params: ProductId): Either<Failure, Unit> {
        // Only local storage changes here. Any exception from the DAO is mapped to
        // WishlistFailure.Unknown, so callers do not see its cause.
        return try {
            tempWishlistProductsDao.removeProductById(params.value)
            Right(Unit)
        } catch (e: Exception) {
            Left(WishlistFailure.Unknown)
        }
    }
}
