/*
 * Maps each cart state to the entry whose id equals cartEntryId, and emits null when the cart, its
 * entries or a matching entry is absent.
 */
package com.galvelix.deichmannapp.cart.data

import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import kotlinx.coroutines.flow.FlowCollector

internal class CartEntryFlowCollector(
    private val downstream: FlowCollector<CartEntry?>,
    private val cartEntryId: String
) : FlowCollector<CartState> {
    override suspend fun emit(value: CartState) {
        downstream.emit(value.cart?.entries?.firstOrNull { it.id.value == cartEntryId })
    }
}
