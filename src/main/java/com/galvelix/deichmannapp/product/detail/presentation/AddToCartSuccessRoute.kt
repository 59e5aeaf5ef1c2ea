/*
 * Defines the two routes the add-to-cart success screen emits: continue shopping or show cart.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route

sealed class AddToCartSuccessRoute : Route.AppRoute() {
    object ContinueShopping : AddToCartSuccessRoute()

    object ShowCart : AddToCartSuccessRoute()
}
