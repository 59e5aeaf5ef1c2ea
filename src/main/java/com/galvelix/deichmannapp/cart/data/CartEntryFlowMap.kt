/*
 * Presents a cart state flow as a flow of one entry. Each collection wraps the downstream
 * collector in CartEntryFlowCollector, which filters every state the upstream emits.
 */
package com.galvelix.deichmannapp.cart.data

import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CartEntryFlowMap(
    private val upstream: Flow<CartState>,
    private val cartEntryId: String
) : Flow<CartEntry?> {
    override suspend fun collect(collector: FlowCollector<CartEntry?>) =
        upstream.collect(CartEntryFlowCollector(collector, cartEntryId))
}
