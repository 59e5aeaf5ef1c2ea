/*
 * Closed set of app routes this screen emits: back to Discover, or to a product list by category
 * code with an optional title.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts

import com.galvelix.deichmannapp.core.presentation.navigation.Route

sealed class DiscountCenterRoute : Route.AppRoute() {
    object NavigateToDiscover : DiscountCenterRoute()
    data class NavigateToPLP(val categoryCode: String, val title: String?) : DiscountCenterRoute()
}
