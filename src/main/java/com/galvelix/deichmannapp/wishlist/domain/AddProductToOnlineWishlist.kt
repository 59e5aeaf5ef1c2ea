package com.galvelix.deichmannapp.wishlist.domain

import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.WishlistId

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

class AddProductToOnlineWishlist(
    private val shopConnector: ShopConnector,
    private val getOrCreateWishlist: GetOrCreateWishlist,
    private val updateTempWishlist: UpdateTempWishlist,
) : Interactor<ProductId, Unit> {

    override suspend fun run(params: ProductId): Either<Failure, Unit> {
        // A failure to get or create the wishlist is passed on unchanged.
        val wishlist = when (val wishlistResult = getOrCreateWishlist.run(null)) {
            is Right -> wishlistResult.value
            is Left -> return wishlistResult
        }
        // A local wishlist is not synchronized with the shop
        if (wishlist.id == WishlistId("local")) {
            // Nothing is sent to the shop for the local wishlist, and the call still reports
            // success.
            return Right(Unit)
        }

        // Only a successful add refreshes the temp wishlist; a failed add is dropped and the call
        // still reports success.
        when (val wishlistResult = shopConnector.addProductToWishlist(wishlist.id.value, params.value)) {
            is Right -> updateTempWishlist.run(wishlistResult.value)
            is Left -> {} // ignore
        }

        return Right(Unit)
    }

}
