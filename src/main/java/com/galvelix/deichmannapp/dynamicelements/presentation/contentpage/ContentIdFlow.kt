/*
 * Exposes a flow of content page states as a cold flow of their content ids.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.galvelix.deichmannapp.contentful.presentation.model.ContentPageState

internal class ContentIdFlow(private val upstream: Flow<ContentPageState>) :
        Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection subscribes to the upstream anew, through a fresh ContentIdCollector.
        upstream.collect(ContentIdCollector(collector))
    }
}
