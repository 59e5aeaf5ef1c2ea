/*
 * Adapts a cart entry click into the view model's edit-entry handler.
 */
package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.occ.bridge.android.commerce.model.CartEntry

internal class CartEntryEditClick(private val viewModel: CartViewModel) : (CartEntry) -> Unit {
    override fun invoke(cartEntry: CartEntry) {
        viewModel.onEditEntryClick(cartEntry)
    }
}
