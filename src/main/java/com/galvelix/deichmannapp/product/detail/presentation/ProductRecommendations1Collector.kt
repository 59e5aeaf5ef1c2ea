/*
 * Forwards each emitted value unchanged to the first recommendations view in the fragment's
 * binding. Because the cast is non-null, a null or differently typed value throws.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import kotlinx.coroutines.flow.FlowCollector

class ProductRecommendations1Collector<T>(
    private val fragment: ProductDetailFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.binding.productRecommendations1
            .setProductListUiState(value as DynamicElementProductListUiState)
    }
}
