/*
 * Narrows a flow of per-element result maps to the result of one element by collecting the source
 * through ProductListElementCollector. Each emitted map yields one value, null when the element is
 * absent.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductListElementFlow(
    private val flow: Flow<Map<ProductListElementId, ProductListLoadResult?>>,
    private val productListElementId: String) : Flow<ProductListLoadResult?> {
    /**
     * The source flow is collected anew for every collector, with a fresh wrapper each time.
     */
    override suspend fun collect(collector: FlowCollector<ProductListLoadResult?>) {
        flow.collect(
            ProductListElementCollector(
                collector = collector,
                productListElementId = productListElementId
            )
        )
    }
}
