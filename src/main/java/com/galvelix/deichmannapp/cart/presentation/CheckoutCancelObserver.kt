/*
 * Reacts to the "checkoutCancelled" saved-state result by clearing that key and reloading the cart
 * through the view model.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.lifecycle.SavedStateHandle

class CheckoutCancelObserver(private val savedStateHandle: SavedStateHandle, private val fragment: CartFragment) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        data as Boolean?
        savedStateHandle.remove<Boolean>("checkoutCancelled")
        fragment.viewModel.loadCart()
    }
}
