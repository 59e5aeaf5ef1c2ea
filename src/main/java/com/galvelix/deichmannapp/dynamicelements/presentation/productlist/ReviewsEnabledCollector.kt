/*
 * Sits between an upstream of (reviews enabled, load result) pairs and a downstream collector.
 * Each pair's load result gets the reviews flag applied through a view model extension, and only
 * then is it emitted downstream.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import kotlinx.coroutines.flow.FlowCollector

internal class ReviewsEnabledCollector(
    private val collector: FlowCollector<ProductListLoadResult>,
    private val viewModel: ProductListsViewModel,
) : FlowCollector<Pair<Boolean, ProductListLoadResult>> {
    override suspend fun emit(value: Pair<Boolean, ProductListLoadResult>) {
        val (productReviewsEnabled, loadResult) = value
        val updatedLoadResult = with(viewModel) { loadResult.withProductReviewsEnabledState(productReviewsEnabled) }
        collector.emit(updatedLoadResult)
    }
}
