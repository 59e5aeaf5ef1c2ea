/*
 * Collects the first recommendations flow into ProductRecommendations1Collector. Lifecycle gating
 * comes from baseFragment's view lifecycle, while UI updates go to fragment.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<DynamicElementProductListUiState>.collectProductRecommendations1(
    baseFragment: BaseFragment,
    minActiveState: Lifecycle.State,
    fragment: ProductDetailFragment,
) {
    // Collection stops while the view lifecycle is below minActiveState and restarts when it
    // climbs back. This call suspends until the flow completes or is cancelled.
    flowWithLifecycle(
        baseFragment.viewLifecycleOwner.lifecycle,
        minActiveState,
    ).collect(
        ProductRecommendations1Collector(
            fragment = fragment,
        ),
    )
}
