/*
 * Adapts the wishlist toggle listener interface to the product lists view model, passing each item
 * and its new wishlisted flag on unchanged.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductWishlistToggleListener

internal class ProductWishlistToggleForwarder(
    private val model: ProductListsViewModel,
) : ProductWishlistToggleListener {

    override fun onWishlistToggle(item: DynamicElementProductListListItem.Success, isWishlisted: Boolean) {
        // The flag is forwarded as received, so the view model alone decides whether to add or
        // remove.
        model.handleProductWishlistButtonClick(item, isWishlisted)
    }
}
