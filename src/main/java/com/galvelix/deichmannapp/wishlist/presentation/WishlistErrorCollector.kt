/*
 * Flow collector that hands each emitted wishlist error state to the fragment to show as a
 * snackbar.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import kotlinx.coroutines.flow.FlowCollector
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState

class WishlistErrorCollector(
    private val fragment: WishlistFragment,
) : FlowCollector<WishlistErrorState> {
    override suspend fun emit(value: WishlistErrorState) {
        fragment.showWishlistErrorSnackbar(value)
    }
}
