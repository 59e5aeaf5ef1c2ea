/*
 * Adapts a collector of a single element's result to accept maps of results keyed by element id,
 * forwarding only the entry for its own id.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import kotlinx.coroutines.flow.FlowCollector

class ProductListElementCollector(
    private val collector: FlowCollector<ProductListLoadResult?>,
    private val productListElementId: String) : FlowCollector<Map<ProductListElementId, ProductListLoadResult?>> {

    override suspend fun emit(value: Map<ProductListElementId, ProductListLoadResult?>) {
        // A map without this id forwards null instead of skipping, so downstream sees one value
        // per map.
        collector.emit(value.getOrDefault(key = ProductListElementId(productListElementId), defaultValue = null))
    }

}
