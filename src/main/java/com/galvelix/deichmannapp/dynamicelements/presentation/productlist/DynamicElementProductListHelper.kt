package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue
import com.galvelix.occ.bridge.android.core.exception.Failure

import timber.log.Timber as AppLog
import arrow.core.Either as Outcome

class DynamicElementProductListHelper {

    /**
     * The local wishlist is always updated first; the server job queue is fed only for logged-in
     * users.
     */
    suspend fun handleProductWishlistButtonClick(
        toggleProductOnLocalWishlist: ToggleProductOnLocalWishlist,
        wishlistQueue: WishlistQueue,
        productId: String,
        addToWishlist: Boolean,
        isLoggedIn: Boolean
    ): Outcome<Failure, Boolean> {
        val params = if (addToWishlist) {
            ToggleProductIsOnWishlistParams.AddToWishlist(productId, TrackingLocation.Recommendations, null)
        } else {
            ToggleProductIsOnWishlistParams.RemoveFromWishlist(productId, TrackingLocation.Recommendations, null)
        }

        // The tracking location is always Recommendations, whichever list the click came from.
        val result = toggleProductOnLocalWishlist.run(params)

        val returnResult = when (result) {
            is Outcome.Right -> Outcome.Right(result.value)
            is Outcome.Left -> {
                AppLog.i(result.value.throwable)
                Outcome.Left(result.value)
            }
        }

        // Enqueued even when the local toggle failed, so the server request does not depend on the
        // local result.
        if (isLoggedIn) {
            wishlistQueue.enqueue(params)
        }

        return returnResult
    }

}
