/*
 * Adds a product to the latest stored wishlist, creating that wishlist first if none exists. It
 * stores a product entry, then passes the wishlist id and all stored product entries to
 * createWishlistWithLocalData. Any exception becomes WishlistFailure.Unknown.
 */
package com.galvelix.deichmannapp.wishlist.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.wishlist.data.TempWishlistEntity
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsEntity
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.exception.WishlistFailure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.ProductId

class AddProductToWishlist(storage: Storage) : Interactor<ProductId, Unit> {

    private val tempWishlistDao = storage.tempWishlistDao
    private val tempWishlistProductsDao = storage.tempWishlistProductsDao

    override suspend fun run(params: ProductId): Either<Failure, Unit> {
        return try {
            var currentWishlist: TempWishlistEntity? = tempWishlistDao.getLatestWishlist()

            // With no stored wishlist, a TempWishlistEntity("local", true) is inserted and then
            // read back through the same query.
            if (currentWishlist == null) {
                tempWishlistDao.insertWishlistEntry(TempWishlistEntity("local", true))
                currentWishlist = tempWishlistDao.getLatestWishlist()
            }

            // If the read-back still yields null, no product is inserted, yet Right(Unit) is
            // returned.
            currentWishlist?.let { wishlist ->

                tempWishlistProductsDao.insertWishlistProductsEntry(
                    TempWishlistProductsEntity(
                        productId = params.value,
                        entryId = params.value
                    )
                )

                val wishlistProducts = tempWishlistProductsDao.getWishlistProducts()
                createWishlistWithLocalData(wishlist.wishlistId, wishlistProducts)
            }
            Right(Unit)
        } catch (e: Exception) {
            // Every exception, from the DAOs or the helper, collapses into this one failure, and
            // its cause is dropped.
            Left(WishlistFailure.Unknown)
        }
    }
}
