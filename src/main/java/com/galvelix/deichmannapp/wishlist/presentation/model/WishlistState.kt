package com.galvelix.deichmannapp.wishlist.presentation.model

import com.galvelix.sdk.models.Product

// This code defines a sealed class to represent different states for the Wishlist feature in the app.
// Each state (Loading, Error, Empty, WishlistItems) is represented as an object or data class, allowing
// the UI to respond differently based on the current state of the Wishlist.

/**
 * Represents the different states of the Wishlist feature.
 */
sealed class WishlistState {
    /** State when wishlist is loading */
    object Loading : WishlistState()

    /** State when there was an error fetching the wishlist */
    object Error : WishlistState()

    /** State when the wishlist is empty */
    object Empty : WishlistState()

    /**
     * State when wishlist items are available
     * @param items List of wishlist products
     */
    data class WishlistItems(val items: List<Product>) : WishlistState()
}
