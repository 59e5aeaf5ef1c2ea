package com.galvelix.library.scayle.errors

/**
 * Wishlist IDs here are strings, while product IDs are integers.
 */
public sealed class SCWishlistError : SCError() {

    /**
     * Indicates that no wishlist was found for the provided ID
     */
    public data class NotFound(val id: String) : SCError()
}
