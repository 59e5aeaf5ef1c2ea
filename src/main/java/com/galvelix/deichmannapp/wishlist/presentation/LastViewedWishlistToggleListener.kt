/*
 * Adapts the product list's wishlist toggle callback to the wishlist view model, passing the item
 * and its current wishlist flag through unchanged.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductWishlistToggleListener

internal class LastViewedWishlistToggleListener(
    private val viewModel: WishlistViewModel,
) : ProductWishlistToggleListener {
    override fun onWishlistToggle(item: DynamicElementProductListListItem.Success, isInWishlist: Boolean) {
        viewModel.handleWishlistProductButtonClick(item, isInWishlist)
    }
}
