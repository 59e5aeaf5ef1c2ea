/*
 * The edit screen's three states: Loading at start, Success carrying the entry, and Error for a
 * null entry.
 */
package com.galvelix.deichmannapp.cart.presentation.edit

import com.galvelix.occ.bridge.android.commerce.model.CartEntry

sealed class CartEntryScreenState {

    object Loading : CartEntryScreenState()

    data class Success(val cartEntry: CartEntry) : CartEntryScreenState()

    object Error : CartEntryScreenState()
}
