/*
 * Syncs the wishlist and then merges the cart, in that order, and always reports success.
 */
package com.galvelix.deichmannapp.user.domain

import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.deichmannapp.cart.domain.MergeCart
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.core.interactor.run

class SyncWishlistMergeCart(
    private val mergeCart: MergeCart,
    private val syncWishlist: SyncWishlist,
) : Interactor<Unit, Unit> {

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // Both results are discarded, so a failure in either call is never returned and does not
        // stop the other call.
        syncWishlist.run()
        mergeCart.run()
        return Right(Unit)
    }
}
