/*
 * Forwards a wishlist button click, with the product and its inFavorites flag, to the view model's
 * handleProductWishlistButtonClick.
 */
package com.galvelix.deichmannapp.product.list.presentation

import com.galvelix.occ.bridge.android.commerce.model.Product

class WishlistClickHandler(
    private val viewModel: ProductListViewModel,
) : (Product, Boolean) -> Unit {
    override fun invoke(
        product: Product,
        inFavorites: Boolean,
    ) {
        viewModel.handleProductWishlistButtonClick(product, inFavorites)
    }
}
