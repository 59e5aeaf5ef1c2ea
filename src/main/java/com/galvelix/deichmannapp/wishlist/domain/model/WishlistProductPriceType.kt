/*
 * Models the three ways a wishlist price is shown; each kind exposes price, and only Sale also
 * carries an old price.
 */
package com.galvelix.deichmannapp.wishlist.domain.model

sealed class WishlistProductPriceType {
    abstract val price: String

    data class Normal(override val price: String) : WishlistProductPriceType()

    data class Sale(
        override val price: String,
        val oldPrice: String,
    ) : WishlistProductPriceType()

    data class StartingPrice(override val price: String) : WishlistProductPriceType()
}
