/*
 * Builds the wishlist grid each time a Boolean arrives. The value becomes the adapter's
 * lowest-price flag, and the loyalty flag is read from the view model at that moment. The new
 * adapter's click callbacks go to the view model, and the adapter is attached to the fragment's
 * recycler view with a two-column grid.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import kotlinx.coroutines.flow.FlowCollector
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import com.galvelix.deichmannapp.core.presentation.recyclerview.GridItemDecoration
import com.galvelix.deichmannapp.core.utils.getNavHostContainerFragment

internal class WishlistItemsCollector(
    private val fragment: WishlistFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        WishlistItemsAdapter(
            onProductClick = fragment.viewModel::handleProductClick,
            onWishlistClick = fragment.viewModel::handleWishlistProductButtonClick,
            isLoyaltyPriceEnabled = fragment.viewModel.isLoyaltyPriceEnabled(),
            isLowestPriceEnabled = value,
        ).apply wishlistAdapter@{
            fragment.binding.wishlistRecyclerView.apply {
                adapter = this@wishlistAdapter
                // The nav host's postponed enter transition starts only when the list is about to
                // draw, so the transition waits until the list has been laid out.
                doOnPreDraw { fragment.getNavHostContainerFragment().startPostponedEnterTransition() }
                addItemDecoration(GridItemDecoration())
                layoutManager = GridLayoutManager(
                    /* context = */ fragment.requireContext(),
                    /* spanCount = */ 2
                )
            }
            // Registers the fragment's data observer on this newly built adapter, so it sees
            // changes from the adapter that is now attached.
            registerAdapterDataObserver(fragment.adapterDataObserver)
        }
    }
}
