/*
 * Toggles a product on the wishlist kept on the device. It records a tracking event first, then
 * calls the add or remove interactor chosen by the params subtype. The result is the product's new
 * on-wishlist state: true after an add and false after a removal. A failure from either interactor
 * is passed through unchanged.
 */
package com.galvelix.deichmannapp.wishlist.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class ToggleProductOnLocalWishlist(
    private val addProductToWishlist: AddProductToWishlist,
    private val removeProductFromWishlist: RemoveProductFromWishlist,
    private val tracking: Tracking,
) : Interactor<ToggleProductIsOnWishlistParams, Boolean> {

    override suspend fun run(params: ToggleProductIsOnWishlistParams): Either<Failure, Boolean> =
        when (params) {
            is ToggleProductIsOnWishlistParams.RemoveFromWishlist -> {
                // The event is sent before the removal runs, so it is recorded even when the
                // removal then fails.
                tracking.trackEvent(
                    TrackingEvent.ProductRemovedFromWishlist(
                        productId = params.productId,
                        location = params.trackingLocation,
                    )
                )
                // The removal's own success value is discarded, and false reports that the product
                // is now off the wishlist.
                when (val result = removeProductFromWishlist.run(params.productId)) {
                    is Right -> Right(false)
                    is Left -> Left(result.value)
                }
            }

            is ToggleProductIsOnWishlistParams.AddToWishlist -> {
                tracking.trackEvent(
                    TrackingEvent.ProductAddedToWishlist(
                        productId = params.productId,
                        location = params.trackingLocation,
                    )
                )
                // As with removal, tracking has already happened by now, and any success from the
                // add maps to true.
                when (val result = addProductToWishlist.run(params.productId)) {
                    is Right -> Right(true)
                    is Left -> Left(result.value)
                }
            }
        }
}
