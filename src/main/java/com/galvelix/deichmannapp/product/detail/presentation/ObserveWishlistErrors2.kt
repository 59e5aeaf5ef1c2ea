/*
 * Shows wishlist errors on the product detail screen, passing each state to
 * WishlistErrorCollector2 only while the view lifecycle is at least minState.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState
import kotlinx.coroutines.flow.Flow

suspend fun Flow<WishlistErrorState>.observeWishlistErrors2(fragment: BaseFragment, minState: Lifecycle.State, detailFragment: ProductDetailFragment) {
    // This suspends until the flow ends or the caller is cancelled, so it needs its own coroutine.
    flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minState).collect(WishlistErrorCollector2(detailFragment))
}
