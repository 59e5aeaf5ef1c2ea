/*
 * Replaces the stored temporary wishlist with the given wishlist. The wishlist row and the product
 * rows are cleared, then rewritten from the wishlist's id and entries.
 */
package com.galvelix.deichmannapp.wishlist.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.wishlist.data.TempWishlistDao
import com.galvelix.deichmannapp.wishlist.data.TempWishlistEntity
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsDao
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsEntity
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.exception.WishlistFailure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.Wishlist

class UpdateTempWishlist(
    storage: Storage
) : Interactor<Wishlist, Unit> {

    /**
     * Both DAOs are read from storage once, when the interactor is built.
     */
    private val tempWishlistDao: TempWishlistDao = storage.tempWishlistDao
    private val tempWishlistProductsDao: TempWishlistProductsDao = storage.tempWishlistProductsDao

    override suspend fun run(params: Wishlist): Either<Failure, Unit> {
        return try {
            tempWishlistDao.clearWishlist()
            tempWishlistDao.insertWishlistEntry(TempWishlistEntity(params.id.value, false))
            tempWishlistProductsDao.clearWishlistProducts()
            // Each entry becomes one row pairing its product id with its entry id. An empty
            // entries list leaves the product table empty after the clear.
            tempWishlistProductsDao.bulkEntriesInsert(params.entries.map {
                TempWishlistProductsEntity(productId = it.product.id.value, entryId = it.id.value)
            })
            Right(Unit)
        } catch (e: Exception) {
            // Any exception from the four calls becomes ProductNotSaved. Writes done before the
            // throw are not undone here.
            Left(WishlistFailure.ProductNotSaved)
        }
    }
}
