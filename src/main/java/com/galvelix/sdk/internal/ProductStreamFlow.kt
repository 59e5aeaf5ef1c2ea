package com.galvelix.sdk.internal

import kotlinx.coroutines.flow.flowOf

import com.galvelix.sdk.internal.delegator.Delegation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Extension on a nullable receiver, so callers can pass a missing delegation and still get a
 * stream.
 */
internal suspend fun Delegation?.productStreamFlow(collector: FlowCollector<Any?>, id: String) {
    // Without a delegation a fallback stream is emitted instead of the product stream
    val flow: Flow<Any?> = this?.getProductStream(id) ?: flowOf(null)
    // emitAll suspends until the chosen flow completes or the collector is cancelled.
    collector.emitAll(flow)
}
