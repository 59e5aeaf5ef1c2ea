/*
 * Turns the success screen's three button clicks into routes, with dispatch delegated to a
 * RouterRouteEmitter built from the constructor's router. Close and continue shopping both emit
 * ContinueShopping, so they lead to the same place; the cart button emits ShowCart.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter

internal class AddToCartSuccessViewModel(router: Router) : BaseViewModel(),
    RouteEmitter by RouterRouteEmitter(router) {

    fun closeButtonClicked(): Unit = dispatchRoute(AddToCartSuccessRoute.ContinueShopping)

    fun continueShoppingButtonClicked(): Unit = dispatchRoute(AddToCartSuccessRoute.ContinueShopping)

    fun toCartButtonClicked(): Unit = dispatchRoute(AddToCartSuccessRoute.ShowCart)

}
