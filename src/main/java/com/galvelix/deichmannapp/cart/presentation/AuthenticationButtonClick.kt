/*
 * Forwards an authentication button click to the cart view model.
 */
package com.galvelix.deichmannapp.cart.presentation

internal class AuthenticationButtonClick(private val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAuthenticationButtonClick()
    }
}
