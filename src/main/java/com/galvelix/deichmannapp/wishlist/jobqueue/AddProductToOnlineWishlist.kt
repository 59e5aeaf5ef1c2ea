/*
 * Adds a product to the logged-in user's online wishlist, found through getOrCreateWishlist run
 * with null. When no user is logged in, it returns success without calling the backend. A failure
 * from loading the wishlist is passed back unchanged.
 */
package com.galvelix.deichmannapp.wishlist.jobqueue

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.deichmannapp.wishlist.domain.GetOrCreateWishlist
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.ProductId

class AddProductToOnlineWishlist(
    private val shopConnector: ShopConnector,
    private val getOrCreateWishlist: GetOrCreateWishlist,
    private val loginStatusHolder: LoginStatusHolder
) : Interactor<ProductId, Unit> {

    override suspend fun run(params: ProductId): Either<Failure, Unit> {
        // Being logged out counts as success, so the caller does not treat the skipped sync as an
        // error.
        if (!loginStatusHolder.isLoggedIn()) {
            return Right(Unit)
        }
        // A failure from getOrCreateWishlist is returned unchanged as the Left branch, and no
        // product call is made.
        when (val result = getOrCreateWishlist.run(null)) {
            is Right -> {
                val wishlist = result.value
                // A local-only wishlist has no online counterpart to update
                if (wishlist.id.value == "local") return Right(Unit)
                // The result of this call is returned, so a backend or network failure reaches
                // the caller.
                return shopConnector.addProductToWishlist(wishlist.id.value, params.value).map { Unit }
            }
            is Left -> return result
        }
        return Right(Unit)
    }
}
