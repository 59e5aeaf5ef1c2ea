/*
 * Sealed route type for the coupon-redeem screen, with Close as a singleton route.
 */
package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route

sealed class CartRedeemCouponRoutes : Route.AppRoute() {
    object Close : CartRedeemCouponRoutes()
}
