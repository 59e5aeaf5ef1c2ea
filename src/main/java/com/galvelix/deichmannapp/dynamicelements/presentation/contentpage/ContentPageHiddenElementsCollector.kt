/*
 * Receives each map of product list UI states, works out which product list elements must be
 * hidden, and hands that result to the fragment's content page ViewModel.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.FlowCollector

import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.extractProductListElementsToHide
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListElementId

class ContentPageHiddenElementsCollector(
    private val fragment: ContentPageFragment
) : FlowCollector<Map<*, *>> {
    override suspend fun emit(value: Map<*, *>) {
        // The cast is unchecked, so wrong key or value types surface only when entries are read.
        @Suppress("UNCHECKED_CAST")
        fragment.contentPageViewModel.onHideElementsRequest(extractProductListElementsToHide(value as Map<ProductListElementId, DynamicElementProductListUiState>))
    }
}
