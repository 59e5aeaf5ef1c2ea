/*
 * Adds a product to the wishlist or removes it, depending on which params subtype is passed, and
 * reports the product's new membership as a Boolean. In each case the local step decides the
 * outcome: if it fails, that failure is returned at once. Otherwise the online step runs, a
 * tracking event is sent with location Recommendations, and Right is returned.
 */
package com.galvelix.deichmannapp.wishlist.domain

import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

class ToggleProductIsOnWishlist(
    private val addProductToWishlist: AddProductToWishlist,
    private val addProductToOnlineWishlist: AddProductToOnlineWishlist,
    private val removeProductFromWishlist: RemoveProductFromWishlist,
    private val removeProductFromOnlineWishlist: RemoveProductFromOnlineWishlist,
    private val tracking: Tracking
) : Interactor<ToggleProductIsOnWishlistParams, Boolean> {

    /**
     * The result encodes membership after the call: Right(false) means the product is now off the
     * wishlist, Right(true) means it is on it.
     */
    override suspend fun run(params: ToggleProductIsOnWishlistParams): Either<Failure, Boolean> {
        when (params) {
            is ToggleProductIsOnWishlistParams.RemoveFromWishlist -> {
                val productId = params.productId
                val result = removeProductFromWishlist.run(productId)

                // A local removal failure ends the call here, so neither the online removal nor
                // the tracking event runs; the Failure is rewrapped in a new Left.
                if (result is Left)
                    return Left(result.value)

                // The online removal result does not affect the outcome
                removeProductFromOnlineWishlist.run(productId)

                tracking.trackEvent(TrackingEvent.ProductRemovedFromWishlist(
                        productId, TrackingLocation.Recommendations))

                // Reached only after the local removal succeeded, whatever the online removal
                // returned.
                return Right(false)
            }
            is ToggleProductIsOnWishlistParams.AddToWishlist -> {
                val productId = params.productId
                val result = addProductToWishlist.run(productId)

                // A local add failure ends the call here, skipping the online add and tracking, so
                // no added event is recorded for a product that was not stored.
                if (result is Left)
                    return Left(result.value)

                // The online add result does not affect the outcome
                addProductToOnlineWishlist.run(productId)

                tracking.trackEvent(TrackingEvent.ProductAddedToWishlist(
                        productId, TrackingLocation.Recommendations))

                // Reached only after the local add succeeded, whatever the online add returned.
                return Right(true)
            }
        }
    }
}
