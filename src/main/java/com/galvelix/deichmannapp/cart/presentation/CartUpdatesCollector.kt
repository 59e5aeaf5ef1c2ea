/*
 * Turns each pair of a cart-shown flag and a cart state from a flow into a new cart screen state
 * plus events, and then publishes both through the view model.
 */
package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.cart.presentation.model.CartScreenEvent
import com.galvelix.deichmannapp.cart.presentation.model.CartScreenState
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class CartUpdatesCollector(
    private val viewModel: CartViewModel
) : FlowCollector<Pair<Boolean, CartState>> {
    override suspend fun emit(parameters: Pair<Boolean, CartState>) {
        val isCartShown = parameters.first
        val cartState = parameters.second
        // The build starts from the view model's current safe screen state, so each new state is
        // derived from the previous one.
        val (screenState, events) = viewModel.buildScreenState(
            currentState = viewModel.safeCartScreenState,
            cartState = cartState,
            isCartShown = isCartShown
        )

        // Only the writes switch to the view model's main dispatcher, while the build step above
        // runs in the collector's own context.
        withContext(viewModel.mainDispatcher) {
            viewModel._cartScreenState.value = screenState
            // Events are assigned in list order, and each assignment replaces the holder's
            // previous value.
            events.forEach { cartScreenEvent ->
                viewModel._cartScreenEvents.value = OneTimeEvent(cartScreenEvent)
            }
        }
    }
}
