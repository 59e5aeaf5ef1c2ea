/*
 * Turns a flow of (reviews enabled, load result) pairs into a flow of load results. Each collect
 * subscribes to the upstream again, through a ReviewsEnabledCollector bound to the caller's
 * collector.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewsEnabledFlow(
    private val upstream: Flow<Pair<Boolean, ProductListLoadResult>>,
    private val viewModel: ProductListsViewModel,
) : Flow<ProductListLoadResult> {
    override suspend fun collect(collector: FlowCollector<ProductListLoadResult>) {
        upstream.collect(ReviewsEnabledCollector(collector, viewModel))
    }
}
