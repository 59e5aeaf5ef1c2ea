/*
 * Callback contract for wishlist toggles on product list items.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

fun interface ProductWishlistToggleListener {
    fun onWishlistToggle(productListItem: DynamicElementProductListListItem.Success, isOnWishlist: Boolean)
}
