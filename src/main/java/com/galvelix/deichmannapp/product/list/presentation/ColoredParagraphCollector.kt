package com.galvelix.deichmannapp.product.list.presentation

import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph
import kotlinx.coroutines.flow.FlowCollector

class ColoredParagraphCollector<T>(private val fragment: ProductListFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a non-null ColoredParagraph; the cast throws otherwise.
        fragment.viewModel.initColorParagraph(value as ColoredParagraph)
    }
}
