/*
 * Collects wishlist error states and shows each one as a snackbar on the fragment, only while its
 * view lifecycle is at least the given state.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState

suspend fun WishlistFragment.collectWishlistErrors(
    flow: Flow<WishlistErrorState>,
    minActiveState: Lifecycle.State
) {
    flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState).collect(WishlistErrorCollector(this))
}
