/*
 * Reacts to each new list of wishlisted product ids by updating the view model's last viewed
 * products through the shared product list helper.
 */
package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.updateExistingProductListOnWishlistChange
import com.galvelix.sdk.models.ProductId
import kotlinx.coroutines.flow.FlowCollector

internal class WishlistUpdatesCollector(
    private val viewModel: CartViewModel
) : FlowCollector<List<ProductId>> {
    override suspend fun emit(wishlistProductIds: List<ProductId>) {
        // The helper gets both the current list to read and the mutable holder to write back to,
        // together with the loyalty and lowest price flags read from the view model at this
        // moment.
        updateExistingProductListOnWishlistChange(
            existingProductList = viewModel.lastViewedProducts,
            wishlistProductIds = wishlistProductIds,
            updateList = viewModel._lastViewedProducts,
            isLoyaltyPriceEnabled = viewModel.isLoyaltyPriceEnabled,
            isLowestPriceEnabled = viewModel.isLowestPriceEnabled
        )
    }

}
