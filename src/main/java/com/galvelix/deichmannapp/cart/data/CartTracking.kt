/*
 * Reports the cart's contents to tracking whenever the cart in CartRepository.cartState changes.
 * Collection starts in init on the class's own IO-dispatched scope and skips emissions whose cart
 * equals the previous one. Each change sends a CartChanged event built from the entries that have
 * a total price.
 */
package com.galvelix.deichmannapp.cart.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.CartItem
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.model.CartEntry

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

internal class CartTracking(
    private val cartRepository: CartRepository,
    private val tracking: Tracking,
) {

    private val coroutineScope = CoroutineScope(SupervisorJob() + CoroutineName("CartTrackingScope") + Dispatchers.IO)

    init {
        coroutineScope.launch {
            cartRepository.cartState
                .distinctUntilChangedBy { it.cart }
                .collect { onCartChanged(it.cart) }
        }
    }

    private fun onCartChanged(cart: Cart?) {
        // track cart empty if cart is null, or entries is null
        val cartItems = cart?.entries?.mapNotNull { it.toTrackingCartItem() } ?: emptyList()
        tracking.trackEvent(event = TrackingEvent.CartChanged(cartItems = cartItems))
    }

    companion object {

        /**
         * Unlike onCartChanged, this returns null rather than an empty list when the cart has no
         * entries list.
         */
        fun Cart.entryTrackingItems(): List<CartItem>? {
            return entries?.mapNotNull { it.toTrackingCartItem() }
        }

        fun CartEntry.toTrackingCartItem(): CartItem? {
            // Entries without a totalPrice are left out, so three entries with one null price
            // yield two CartItems.
            val entryTotalPrice = totalPrice ?: return null
            return CartItem(itemId = product.id.id, price = entryTotalPrice, quantity = quantity.toDouble())
        }
    }
}
