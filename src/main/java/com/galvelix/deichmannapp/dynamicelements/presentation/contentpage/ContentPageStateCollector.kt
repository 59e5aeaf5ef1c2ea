/*
 * Forwards each ContentPageState emitted by the flow to the fragment's render method, one call per
 * emission, in order.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.FlowCollector

import com.galvelix.deichmannapp.contentful.presentation.model.ContentPageState

class ContentPageStateCollector(
    private val fragment: ContentPageFragment
) : FlowCollector<ContentPageState> {
    override suspend fun emit(value: ContentPageState) {
        fragment.render(value)
    }
}
