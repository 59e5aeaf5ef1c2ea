package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.FlowCollector

import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.extractProductListElementsToHide

/**
 * Turns each emitted map into a request to hide product list elements.
 */
class ContentPageHiddenElementsCollector(
    private val fragment: ContentPageFragment
) : FlowCollector<Map<*, *>> {
    override suspend fun emit(value: Map<*, *>) {
        // Map keys and values are untyped here; extractProductListElementsToHide picks out what
        // applies.
        fragment.contentPageViewModel.onHideElementsRequest(value.extractProductListElementsToHide())
    }
}
