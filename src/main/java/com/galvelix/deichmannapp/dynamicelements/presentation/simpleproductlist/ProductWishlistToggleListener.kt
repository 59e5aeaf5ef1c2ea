/*
 * Callback contract for wishlist toggles on simple product list items.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

fun interface ProductWishlistToggleListener {
    fun onWishlistToggle(productListItem: SimpleProductListItem.ProductSuccess, isOnWishlist: Boolean)
}
