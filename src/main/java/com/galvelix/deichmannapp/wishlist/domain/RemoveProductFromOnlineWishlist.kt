/*
 * Removes a product from the signed-in user's online wishlist. run succeeds without doing anything
 * for users who are not logged in. Otherwise it loads or creates the wishlist, finds the entry for
 * the product and asks ShopConnector to delete it, then passes the returned wishlist to
 * UpdateTempWishlist. Failures from loading or removal are returned as Left.
 */
package com.galvelix.deichmannapp.wishlist.domain

import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.ProductId

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

class RemoveProductFromOnlineWishlist(
    private val shopConnector: ShopConnector,
    private val getOrCreateWishlist: GetOrCreateWishlist,
    private val updateTempWishlist: UpdateTempWishlist,
    private val loginStatusHolder: LoginStatusHolder,
) : Interactor<ProductId, Unit> {

    override suspend fun run(params: ProductId): Either<Failure, Unit> {
        if (loginStatusHolder.isLoggedIn().not()) {
            return Right(Unit)
        }

        val wishlist = when (val wishlistResult = getOrCreateWishlist.run(null)) {
            is Right -> wishlistResult.value
            is Left -> return wishlistResult
        }
        // A product that is not on the list is not an error, and only the first matching entry is
        // removed.
        val entry = wishlist.entries.firstOrNull { entry -> entry.product.id == params }
            ?: return Right(Unit)

        when (val wishlistResult = shopConnector.removeEntryFromWishlist(wishlist.id.value, entry.id.value)) {
            is Right -> updateTempWishlist.run(wishlistResult.value)
            is Left -> return wishlistResult
        }

        return Right(Unit)
    }

}
