/*
 * Passes each emitted recommendation state to the fragment's onRecommendationsUpdate. A value of
 * any other type makes the cast throw.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import kotlinx.coroutines.flow.FlowCollector

class RecommendationsStateCollector<T>(
    private val fragment: ProductDetailFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.onRecommendationsUpdate(state = value as ProductDetailViewModel.ProductRecommendationState)
    }
}
