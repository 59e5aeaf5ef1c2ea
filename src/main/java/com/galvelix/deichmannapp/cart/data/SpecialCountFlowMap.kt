/*
 * Maps a cart state flow to entry counts, so states with equal counts each emit, even
 * consecutively.
 */
package com.galvelix.deichmannapp.cart.data

import com.galvelix.deichmannapp.cart.domain.CartState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialCountFlowMap(private val upstream: Flow<CartState>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(SpecialCountFlowCollector(collector))
}
