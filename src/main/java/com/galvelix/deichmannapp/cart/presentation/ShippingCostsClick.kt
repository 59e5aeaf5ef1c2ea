/*
 * Forwards a shipping costs click to the cart view model.
 */
package com.galvelix.deichmannapp.cart.presentation

internal class ShippingCostsClick(private val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onShippingCostsClick()
    }
}
