/*
 * Turns each cart state into its entry count, emitting 0 when the cart or its entry list is null.
 */
package com.galvelix.deichmannapp.cart.data

import com.galvelix.deichmannapp.cart.domain.CartState
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialCountFlowCollector(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<CartState> {
    override suspend fun emit(value: CartState) {
        downstream.emit(value.cart?.entries?.size ?: 0)
    }
}
