/*
 * Serializable predefined event for adding a product to a wishlist, pairing a fixed event name
 * with properties that carry a fixed type tag.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class AddToWishlist(
    override val properties: AddToWishlistProperties,
) : Event.Predefined() {
    /**
     * kotlinx.serialization leaves out default-valued properties unless told otherwise, so this
     * forces the constant into the output.
     */
    @EncodeDefault
    override val name: String = "Add to Wishlist"

    @Serializable
    data class AddToWishlistProperties(
        val productId: String,
    ) : EventProperties.Predefined {
        @EncodeDefault
        override val dyType: String = "add-to-wishlist-v1"
    }
}
