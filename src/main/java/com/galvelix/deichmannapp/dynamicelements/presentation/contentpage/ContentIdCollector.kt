/*
 * Extracts content ids from content page states, dropping states whose feed or id is null.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.FlowCollector

import com.galvelix.deichmannapp.contentful.presentation.model.ContentPageState

internal class ContentIdCollector<T>(private val downstream: FlowCollector<String>) :
        FlowCollector<T> {
    /**
     * Values that are not a ContentPageState fail the cast.
     */
    override suspend fun emit(value: T) {
        (value as ContentPageState).dynamicContentFeed?.contentId?.let { downstream.emit(it) }
    }
}
