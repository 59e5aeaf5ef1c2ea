/*
 * Toggles a product on the online wishlist by passing its id to the add or remove interactor
 * picked by the params subtype, and sends no tracking event. As in the local variant, success
 * yields the product's new on-wishlist state and a failure is forwarded as is.
 */
package com.galvelix.deichmannapp.wishlist.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.deichmannapp.wishlist.jobqueue.AddProductToOnlineWishlist
import com.galvelix.deichmannapp.wishlist.jobqueue.RemoveProductFromOnlineWishlist
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class ToggleProductOnOnlineWishlist(
    private val addProductToOnlineWishlist: AddProductToOnlineWishlist,
    private val removeProductFromOnlineWishlist: RemoveProductFromOnlineWishlist,
) : Interactor<ToggleProductIsOnWishlistParams, Boolean> {

    override suspend fun run(params: ToggleProductIsOnWishlistParams): Either<Failure, Boolean> =
        when (params) {
            is ToggleProductIsOnWishlistParams.RemoveFromWishlist -> {
                // Any success from the removal maps to false, meaning the product is no longer on
                // the wishlist.
                when (val result = removeProductFromOnlineWishlist.run(params.productId)) {
                    is Right -> Right(false)
                    is Left -> Left(result.value)
                }
            }

            is ToggleProductIsOnWishlistParams.AddToWishlist -> {
                // Any success from the add maps to true.
                when (val result = addProductToOnlineWishlist.run(params.productId)) {
                    is Right -> Right(true)
                    is Left -> Left(result.value)
                }
            }
        }
}
