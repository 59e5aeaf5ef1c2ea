/*
 * Feeds the recommendation state flow into RecommendationsStateCollector. Collection stops while
 * baseFragment's view lifecycle is below minActiveState and restarts when it climbs back. The call
 * suspends until the flow ends or is cancelled.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<ProductDetailViewModel.ProductRecommendationState>.collectRecommendationsState(
    baseFragment: BaseFragment,
    minActiveState: Lifecycle.State,
    fragment: ProductDetailFragment,
) {
    flowWithLifecycle(
        baseFragment.viewLifecycleOwner.lifecycle,
        minActiveState,
    ).collect(
        RecommendationsStateCollector(fragment = fragment),
    )
}
