/*
 * Suspends while it collects the view model's wishlist state, rendering each emission through
 * WishlistStateCollector.
 */
package com.galvelix.deichmannapp.wishlist.presentation

suspend fun WishlistFragment.observeWishlistState() {
    viewModel.state.collect(WishlistStateCollector(this))
}
