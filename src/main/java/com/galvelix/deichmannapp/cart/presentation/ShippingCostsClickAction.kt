/*
 * Callback that calls onShippingCostsClick on the given view model each time.
 */
package com.galvelix.deichmannapp.cart.presentation

internal class ShippingCostsClickAction(private val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onShippingCostsClick()
    }
}
