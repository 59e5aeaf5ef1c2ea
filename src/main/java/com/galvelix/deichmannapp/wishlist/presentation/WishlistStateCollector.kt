/*
 * Routes each wishlist state to the matching fragment render call: the item list, the empty
 * screen, the error screen or the loading indicator.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import kotlinx.coroutines.flow.FlowCollector
import com.galvelix.deichmannapp.wishlist.presentation.model.WishlistState

internal class WishlistStateCollector(
    private val fragment: WishlistFragment,
) : FlowCollector<WishlistState> {
    override suspend fun emit(value: WishlistState) {
        // The empty case reads the view model's login flag at the moment of emission and passes it
        // to the empty-state view.
        when (value) {
            is WishlistState.WishlistItems -> fragment.showWishlistItems(value.items)
            is WishlistState.Empty -> fragment.showEmptyState(fragment.viewModel.isLoggedIn)
            is WishlistState.Error -> fragment.showErrorState()
            is WishlistState.Loading -> fragment.showLoadingState()
        }
    }
}
