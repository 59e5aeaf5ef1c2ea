/*
 * Inserts a TempWishlistEntity("local", true) through the wishlist DAO. It returns Right(Unit) on
 * success and WishlistFailure.Unknown if the insert throws.
 */
package com.galvelix.deichmannapp.wishlist.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.wishlist.data.TempWishlistEntity
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.exception.WishlistFailure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class CreateLocalWishlist(storage: Storage) : Interactor<Unit, Unit> {
    private val tempWishlistDao = storage.tempWishlistDao
    override suspend fun run(params: Unit): Either<Failure, Unit> = try {
        with(tempWishlistDao) {
            // There is no check for an existing wishlist, so each run inserts another entry.
            // GetLocalWishlist calls it only when none is found.
            insertWishlistEntry(TempWishlistEntity("local", true))
            Right(Unit)
        }
    } catch (e: Exception) {
        Left(WishlistFailure.Unknown)
    }
}
