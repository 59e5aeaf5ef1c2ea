/*
 * Wipes all locally held wishlist state: the stored products, the wishlist rows and the saved
 * wishlist id. It reports success or a generic failure as an Either.
 */
package com.galvelix.deichmannapp.wishlist.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.exception.WishlistFailure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class ResetAllWishlistData(storage: Storage, private val appPreferences: AppPreferences) :
    Interactor<Unit, Unit> {

    private val tempWishlistDao = storage.tempWishlistDao
    private val tempWishlistProductsDao = storage.tempWishlistProductsDao

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // The steps run in order with no rollback. If one throws, the later steps are skipped
        // while earlier deletions stay done, and the exception is logged before
        // WishlistFailure.Unknown is returned.
        return try {
            tempWishlistProductsDao.clearWishlistProducts()
            tempWishlistDao.clearWishlist()
            appPreferences.wishlistId.set("")
            Timber.wtf("Wishlist data reset")
            Right(Unit)
        } catch (e: Exception) {
            Timber.wtf(e)
            Left(WishlistFailure.Unknown)
        }
    }
}
