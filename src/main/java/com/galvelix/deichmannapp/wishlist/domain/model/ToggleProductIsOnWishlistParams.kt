/*
 * Describes a wishlist change for one product, with the subtype choosing whether to add or remove
 * it.
 */
package com.galvelix.deichmannapp.wishlist.domain.model

import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.sdk.models.ProductId

/**
 * Sealed, so a `when` over it covers every case with just these two branches.
 */
sealed class ToggleProductIsOnWishlistParams {
    data class AddToWishlist(
        val productId: ProductId,
        val trackingLocation: TrackingLocation,
    ) : ToggleProductIsOnWishlistParams()

    data class RemoveFromWishlist(
        val productId: ProductId,
        val trackingLocation: TrackingLocation,
    ) : ToggleProductIsOnWishlistParams()
}
