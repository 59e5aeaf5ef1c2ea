/*
 * Shows a wishlist error on the fragment each time the flow emits.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.FlowCollector

import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState

class ContentPageWishlistErrorCollector(
    private val fragment: ContentPageFragment,
    private val model: ProductListsViewModel
) : FlowCollector<WishlistErrorState?> {
    override suspend fun emit(value: WishlistErrorState?) {
        // The error passed on is read from model.wishlistError at emission time, not taken from
        // value.
        fragment.showWishlistError(model.wishlistError.value, model)
    }
}
