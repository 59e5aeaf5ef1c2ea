/*
 * Removes a product from the logged-in user's online wishlist by finding the entry that holds that
 * product and asking shopConnector to delete it by wishlist id and entry id. Logged-out users, and
 * products that are not on the list, both get Right(Unit) with no backend call. A failure from
 * loading the wishlist is returned as is.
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

class RemoveProductFromOnlineWishlist(
    private val shopConnector: ShopConnector,
    private val getOrCreateWishlist: GetOrCreateWishlist,
    private val loginStatusHolder: LoginStatusHolder
) : Interactor<ProductId, Unit> {

    override suspend fun run(params: ProductId): Either<Failure, Unit> {
        if (!loginStatusHolder.isLoggedIn()) {
            return Right(Unit)
        }
        when (val result = getOrCreateWishlist.run(null)) {
            is Right -> {
                val wishlist = result.value
                // The backend deletes by entry id, not product id, so this lookup is needed, and
                // only the first matching entry is removed.
                val wishlistEntry = wishlist.entries.firstOrNull { it.product.id == params }
                // A failed removal is returned to the caller instead of success.
                if (wishlistEntry != null) {
                    val removal = shopConnector.removeEntryFromWishlist(wishlist.id.value, wishlistEntry.id.value)
                    if (removal is Left) return removal
                }
            }
            is Left -> return result
        }
        return Right(Unit)
    }
}
