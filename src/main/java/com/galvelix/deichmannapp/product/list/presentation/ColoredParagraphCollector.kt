package com.galvelix.deichmannapp.product.list.presentation

import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph
import kotlinx.coroutines.flow.FlowCollector

class ColoredParagraphCollector<T>(private val fragment: ProductListFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only a non-null ColoredParagraph is passed on; other values are ignored.
        (value as? ColoredParagraph)?.let { fragment.viewModel.initColorParagraph(it) }
    }
}
