/*
 * Collects a nullable wishlist error flow while the view lifecycle is at least minActiveState,
 * giving each emission, null included, to a collector that also holds the model.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState

class ContentPageWishlistErrorObserver(
    private val flow: Flow<WishlistErrorState?>,
    private val baseFragment: BaseFragment,
    private val minActiveState: Lifecycle.State,
    private val fragment: ContentPageFragment,
    private val model: ProductListsViewModel,
) {
    suspend fun observe() {
        // Falling below minActiveState cancels collection, and rising again collects the flow
        // anew; viewLifecycleOwner requires an existing view.
        flow.flowWithLifecycle(baseFragment.viewLifecycleOwner.lifecycle, minActiveState)
            .collect(ContentPageWishlistErrorCollector(fragment, model))
    }
}
