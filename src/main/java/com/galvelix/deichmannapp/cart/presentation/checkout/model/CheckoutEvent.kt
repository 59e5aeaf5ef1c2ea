/*
 * Defines checkout events; its single event, ReloadWebSite, carries no data.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout.model

sealed interface CheckoutEvent {
    object ReloadWebSite : CheckoutEvent
}
